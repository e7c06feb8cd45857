package shareresult

import nu.veldezo.event_core.feature.share_result.ShareResultViewModel
import util.ResultUtils

/**
 * [retrieveRace] - Loads the race by its [raceId]
 */
internal suspend fun ShareResultViewModel.retrieveRace(
    raceId: Long
) {
    // Only the loading state changes here; the unwrapped race is not kept.
    mutableLoading.value = true
    raceRepository.getRace(raceId).also {
        ResultUtils.unwrap(it)
    }
    mutableLoading.value = false
}
