package following.ui

import nu.veldezo.event_core.feature.following.FollowingViewModel
import uh.handleParticipants

suspend fun FollowingViewModel.fetchFollowing() {
    // Runs before the fetch; the fetched list is handled before observation starts.
    prepare()

    handleParticipants(
        participantsRepository.refreshFavoriteParticipants()
    )

    observeParticipants()
}
