package app.tracking

import api.handleResult

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class RetrievePoisCoroutine(
    private val viewModel: TrackingViewModel,
    private val raceId: Long,
    private val eventId: Long,
) {
    /**
     * Fetches points of interest of the race and event ids given at construction.
     */
    suspend fun run() {
        handleResult(viewModel.raceRepository.getPois(raceId, eventId))
    }
}
