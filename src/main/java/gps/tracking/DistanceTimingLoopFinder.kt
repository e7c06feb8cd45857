package gps.tracking

import android.location.Location
import geo.accuracyRange
import java.time.ZonedDateTime
import kotlin.math.abs
import logging.AppLogger
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * Find a timing loop for the given [distance] and [time]
 *
 * We calculate the minimum accuracy by taking half of the accuracy of the [location].
 * A TimingLoop in range is only returned when the speed towards it is valid.
 */
class DistanceTimingLoopFinder(
    private val sport: Sport,
    private val timelines: List<TimingLoop>,
) : TimingLoopFinder {
    /**
     * Returns the first loop ahead of the previous one whose distance lies within half the
     * location's horizontal accuracy, or any FINISH loop already passed, and only if the speed
     * check passes. Assumes timelines are ordered so that first() is the start.
     */
    override fun findTimingLoop(location: Location, time: ZonedDateTime, lastGpsPassing: LastGpsPassing, distance: Double): TimingLoop? {
        // No timing points, direct ignore
        if (timelines.isEmpty()) return null

        // Check if distance is 0.0, but also check if we haven't stored a TimingLoop yet.
        if (distance == 0.0 && lastGpsPassing.timingLoop == null) {
            // Only an exact 0.0 counts here. Any small distance goes through the range and speed
            // checks, where the first timeline is left out because it is not ahead.
            AppLogger.d("Distance is 0.0 and no previous timeline has been stored. Return START timeline.")
            // With no stored loop and no distance covered, the first timeline is reported as the
            // start passing without any speed check.
            return timelines.first()
        }

        // Assume we are on START timing point
        val previousTimingLoop = lastGpsPassing.timingLoop ?: timelines.first()

        // If the last timing point type is FINISH while still tracking, return it again
        // to trigger sending it to the api again.
        if (previousTimingLoop.type == TimingLoopType.FINISH) {
            // This check comes before the ahead filter; without it, only loops further than FINISH
            // could be found.
            AppLogger.d("Previous timeline is FINISH, but service wasn't stopped. Return previous timeline again to trigger backend call.")
            // FINISH is returned on every call while tracking continues, so the same passing is
            // reported repeatedly until the service stops.
            return previousTimingLoop
        }

        // Filter out timeline points that are behind us
        val timelineAheadFromUs = timelines.filter { timeline -> timeline.distance > previousTimingLoop.distance }

        // Find the first TimingLoop in range with a valid speed
        return timelineAheadFromUs.firstOrNull { timeline ->
            // Minimum distance accuracy
            val accuracy: Float = location.accuracyRange() / 2

            // If the distance is within range of this timeline, or past the FINISH timeline...
            val isInRange: Boolean = if (abs(distance - timeline.distance) <= accuracy) {
                // Example: with an accuracy of 20 m the tolerance is 10 m, so a loop at 5000 m
                // matches any distance from 4990 m to 5010 m.
                AppLogger.d("Timeline found within accuracy range of $accuracy with a total distance of $distance. Checking speed.")
                // A loop in range that fails the speed check is not returned; the search goes on
                // to the next loop ahead. With an accuracy of 0, only an exact distance match
                // counts.
                true
            } else if (timeline.type == TimingLoopType.FINISH && distance >= timeline.distance) {
                // A FINISH loop still matches after it has been overshot by more than the
                // tolerance, so finishing is not missed when a fix lands far past it.
                AppLogger.d("Timeline found for a total distance of $distance greater than ${timeline.distance}. Checking speed.")
                // Loops are tried in list order, so a FINISH overshoot wins only when no earlier
                // loop ahead matched.
                true
            } else {
                false
            }

            // ...compare the speed of this timeline to the current speed
            isInRange && lastGpsPassing.isSpeedValid(timeline, time, sport).also { valid ->
                AppLogger.d(if (valid) "Speed is valid." else "Speed is invalid.")
            }
        }.also { timeline ->
            if (timeline == null) AppLogger.d("No timeline found in range of total distance $distance.")
        }
    }
}
