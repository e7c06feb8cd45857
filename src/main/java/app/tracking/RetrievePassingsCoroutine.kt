/*
 * Fetches live passings once through the view model's repository and passes the result to
 * handleResult.
 */
package app.tracking

import api.handleResult

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class RetrievePassingsCoroutine(
    private val viewModel: TrackingViewModel,
) {
    suspend fun run() {
        handleResult(viewModel.livePassingRepository.getPassings())
    }
}
