package app.tracking

import api.handleResult

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class RetrievePoisCoroutine(
    private val viewModel: TrackingViewModel,
    private val eventId: Long,
) {
    /**
     * Fetches points of interest for the event id given at construction.
     */
    suspend fun run() {
        handleResult(viewModel.raceRepository.getPois(eventId))
    }
}
