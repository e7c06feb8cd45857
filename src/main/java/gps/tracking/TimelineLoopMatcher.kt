/*
 * Finds the next timing loop a location has reached. The location must first lie near a route
 * point after the last passed loop. Then loops ordered after the previous one are tried in list
 * order. The first loop that is within accuracy range and passes the speed check is returned;
 * otherwise null.
 */
package gps.tracking

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import geo.accuracyRange
import geo.toLocation
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import timber.log.Timber

class TimelineLoopMatcher(
    val sport: Sport,
    val route: List<LatLng>,
    val timelines: List<TimingLoop>
) :
    TimingLoopFinder {

    override fun findTimingLoop(
        location: Location,
        time: ZonedDateTime,
        lastGpsPassing: LastGpsPassing,
        distance: Double
    ): TimingLoop? {

        // Only the route points after the last passed timing loop are considered
        val latlngList = route.drop(
            (lastGpsPassing.timingLoop?.routeIndex ?: 0) + 1
        )
        if (latlngList.none {
                // Distance to the route is checked against the accuracy range capped at 250 m. The
                // loop check below uses the uncapped range.
                location.distanceTo(it.toLocation()) <= location.accuracyRange().coerceAtMost(250f)
            }) {
            Timber.d("Location too far from path. Ignoring.")
            return null
        }

        Timber.d("Looking for timeline within accuracy range of ${location.accuracyRange()}")


        if (timelines.isEmpty()) {
            Timber.d("No timelines in list. Returning null.")
            return null
        }
        // With no passing yet, the first loop is treated as previous, so only loops ordered after
        // it can match.
        val previous = lastGpsPassing.timingLoop ?: timelines.first()
        // A FINISH loop is returned again on every call, so each new location repeats that passing
        // until the service stops.
        if (previous.type == TimingLoopType.FINISH) {
            Timber.d("Previous timeline is FINISH, but service wasn't stopped. Return previous timeline again to trigger backend call.")
            return previous
        }

        var timingLoop: TimingLoop? = null

        for (timeline in timelines.filter {
            it.order > previous.order
        }) {
            if (location.distanceTo(timeline.toLatLng().toLocation()) <= location.accuracyRange()) {
                Timber.d("Timeline ${timeline.name} is within allowed range, check if speed is valid.")
                if (lastGpsPassing.isSpeedValid(
                        timeline = timeline,
                        time = time,
                        sport = sport
                    )
                ) {
                    Timber.d("Speed is valid.")
                    timingLoop = timeline
                    // The break keeps the first valid loop in filtered order, so a later loop that
                    // is also in range is not chosen.
                    break
                } else {
                    Timber.d("Speed is invalid.")
                }

            }
        }

        if (timingLoop == null) {
            Timber.d("No timeline found within allowed range of ${location.accuracyRange()}.")
        }
        return timingLoop
    }
}
