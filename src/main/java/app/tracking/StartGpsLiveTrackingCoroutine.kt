/*
 * Starts GPS live tracking by saving a new session to the repository's session store and then
 * calling onDone. The session's last passing is seeded with the given start time and the
 * participant's current distance.
 */
package app.tracking

import nu.veldezo.event_core.data.model.GpsLiveTrackingSession

import java.time.ZonedDateTime

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

class StartGpsLiveTrackingCoroutine(
    private val startTime: ZonedDateTime,
    private val request: GpsTrackingData,
    private val type: GpsTrackingService.Type,
    private val viewModel: TrackingViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val metadata = LastGpsPassing(time = startTime, distance = request.participant.distance)
        val session = GpsLiveTrackingSession(-1L, request.participant, request.race, metadata, type)
        viewModel.gpsLiveTrackingRepository.sessionStore.save(session)
        // Runs only after save has returned.
        onDone()
    }
}
