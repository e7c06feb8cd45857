package app.tracking

import api.handleResult

import kotlinx.coroutines.delay

import log.Logger

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class PollPassingsCoroutine(
    private val viewModel: TrackingViewModel,
) {
    /**
     * Never returns on its own; it ends only when the launching job is cancelled, which interrupts
     * the delay.
     */
    suspend fun run() {
        Logger.log("POLLING: TRIGGERED")
        while (true) {
            // Waits 60000 ms, one minute, before each fetch, so the first fetch comes a minute
            // after start.
            delay(60000L)
            Logger.log("POLLING: FETCHING")
            handleResult(viewModel.livePassingRepository.getPassings())
            Logger.log("POLLING: TRIGGERED")
        }
    }
}
