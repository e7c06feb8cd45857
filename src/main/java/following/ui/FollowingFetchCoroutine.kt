package following.ui

import nu.veldezo.event_core.feature.following.FollowingViewModel

suspend fun FollowingViewModel.fetchFollowing() {
    // The loading flag spans the fetch; a failure goes to the screen's error stream.
    startLoading()

    postError(participantsRepository.refreshFavoriteParticipants().error)

    stopLoading()
}
