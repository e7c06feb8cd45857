/*
 * Starts GPS tracking from a session that was saved earlier. It loads the session and picks the
 * loop finder by the session's service type. It then makes the session current on the service and
 * puts the service in the foreground with its notification. Last, it asks the fused location
 * client to deliver updates to the service's location callback on the main looper. The caller gets
 * START_STICKY back.
 */
package gps.tracking

import android.app.Service
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class GpsTrackingStartCoroutine(
    private val service: GpsTrackingService
) {
    suspend fun run(): Int {
        val session = service.gpsTrackingRepository.sessionStore.getSession()
            ?: throw IllegalStateException("GpsLiveTrackingSession needs to be created before starting GpsTrackingService.")

        // DISTANCE needs only the timing loops, while TIMELINE also takes the race's route points.
        service.timingLoopFinder = when (session.serviceType) {

            GpsTrackingService.Type.DISTANCE ->
                DistanceTimingLoopFinder(
                    sport = session.race.sport,
                    timelines = session.race.timingLoops
                )

            GpsTrackingService.Type.TIMELINE ->
                TimelineLoopMatcher(
                    sport = session.race.sport,
                    route = session.race.routePoints(),
                    timelines = session.race.timingLoops
                )
        }


        service.gpsTrackingSession = session
        service.startForeground(1337, service.createNotification())
        // Request location updates.
        service.fusedLocationClient.value.requestLocationUpdates(
            LocationRequest.create().apply {
                // Asks for an update every 5000 ms and accepts them no more often than every 2500
                // ms.
                interval = 5000L
                fastestInterval = 5000L / 2
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            service.locationCallback,
            Looper.getMainLooper()
        )
        return Service.START_STICKY
    }
}
