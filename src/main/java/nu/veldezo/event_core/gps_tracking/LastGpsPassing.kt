package nu.veldezo.event_core.gps_tracking

import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The last passing of a GPS-tracked participant: when it happened, the distance covered then and
 * the timing loop passed (none yet at the start).
 */
data class LastGpsPassing(
    val time: ZonedDateTime,
    val distance: Double,
    val timingLoop: TimingLoop? = null,
) {
    /**
     * Whether reaching [timeline] at [time] (now when null) from this passing means a speed the
     * [sport] allows, in m/s.
     */
    fun isSpeedValid(timeline: TimingLoop, time: ZonedDateTime?, sport: Sport): Boolean {
        // Counted in whole seconds, truncated. Less than one second, or a time before this
        // passing, counts as invalid.
        val seconds = Duration.between(this.time, time ?: ZonedDateTime.now()).seconds
        if (seconds <= 0) return false
        // Example: a loop at 5,000 m after one at 2,000 m, reached 600 s later, gives 5 m/s. That
        // is valid for running (7) but not for swimming (3). With no loop passed yet, the distance
        // counts from 0.
        val speed = (timeline.distance - (timingLoop?.distance ?: 0.0)) / seconds
        val maxSpeed = when (sport) {
            Sport.RUNNING -> 7.0
            Sport.SWIMMING -> 3.0
            else -> 25.0
        }
        return speed <= maxSpeed
    }
}
