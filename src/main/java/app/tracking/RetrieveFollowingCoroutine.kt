/*
 * Refreshes the favorite participants once through the view model's repository and passes the
 * result to handleResult.
 */
package app.tracking

import api.handleResult

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class RetrieveFollowingCoroutine(
    private val viewModel: TrackingViewModel,
) {
    suspend fun run() {
        handleResult(viewModel.participantsRepository.refreshFavoriteParticipants())
    }
}
