/*
 * Loads the races of the active event id, read from ThemeColors, through the race repository and
 * passes the outcome to handleResult.
 */
package app.tracking

import api.handleResult

import theme.ThemeColors

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class RetrieveRacesCoroutine(
    private val viewModel: TrackingViewModel,
) {
    suspend fun run() {
        handleResult(viewModel.raceRepository.getRaces(ThemeColors.getActiveEventId(), true))
    }
}
