/*
 * Immutable value holding an optional distance from start, a visibility flag and a countdown
 * duration.
 */
package app.tracking

import java.time.Duration

data class GpsStartButtonData(
    val distanceFromStart: Double?,
    @JvmField val shouldShow: Boolean,
    val countdownDuration: Duration
)
