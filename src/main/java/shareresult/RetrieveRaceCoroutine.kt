package shareresult

import nu.veldezo.event_core.feature.share_result.ShareResultViewModel

/**
 * [retrieveRace] - Fetches the race by its [raceId] into the store; a failure goes to the errors.
 */
internal suspend fun ShareResultViewModel.retrieveRace(
    raceId: Long
) {
    // Only the loading state changes here; the race reaches the screen through the store.
    mutableLoading.value = true
    postError(raceRepository.refresh(raceId).error)
    mutableLoading.value = false
}
