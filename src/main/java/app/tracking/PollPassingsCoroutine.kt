/*
 * Polls live passings without end: waits one minute, fetches through the view model's repository,
 * hands the result to handleResult, and repeats until its coroutine is cancelled.
 */
package app.tracking

import api.handleResult

import kotlinx.coroutines.delay

import logging.AppLogger

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class PollPassingsCoroutine(
    private val viewModel: TrackingViewModel,
) {
    suspend fun run() {
        AppLogger.d("POLLING: TRIGGERED")
        while (true) {
            // The wait comes first, so the first fetch happens a minute after the loop starts.
            delay(60000L)
            AppLogger.d("POLLING: FETCHING")
            handleResult(viewModel.livePassingRepository.getPassings())
            AppLogger.d("POLLING: TRIGGERED")
        }
    }
}
