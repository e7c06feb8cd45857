/*
 * Records one timing-loop passing for the tracking service. The given passing is stored in the
 * service's session and the session is saved. Then a GpsPassing for the loop is sent through the
 * passing repository. onTimingLoopPassed runs only when getOrNull on the send result gives a
 * non-null value.
 */
package gps.tracking

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsPassing
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

class GpsSendPassingCoroutine(
    private val service: GpsTrackingService,
    private val passing: LastGpsPassing,
    private val timingLoop: TimingLoop,
    private val created: Long,
    private val time: ZonedDateTime
) {
    suspend fun run() {
        // Store the last passing in the session and persist the session
        service.gpsTrackingSession = service.gpsTrackingSession.copy(
            lastPassing = passing
        )
        // Saving comes before the send, so the stored last passing is kept even if sending fails.
        service.gpsTrackingRepository.sessionStore.save(
            service.gpsTrackingSession
        )

        // Send the passing.
        GpsPassing(
            id = timingLoop.id,
            created = created,
            time = time,
        ).let {
            service.passingRepository.send(it)
        }.getOrNull()?.let {
            // On success, handle the passed timing loop
            service.onTimingLoopPassed(
                timingLoop
            )
        }
    }
}
