/*
 * Contract for the loop finders: from a location, its time, the last passing and a distance,
 * return the timing loop reached, or null.
 */
package gps.tracking

import android.location.Location
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

interface TimingLoopFinder {
    fun findTimingLoop(
        location: Location,
        time: ZonedDateTime,
        lastGpsPassing: LastGpsPassing,
        distance: Double,
    ): TimingLoop?
}
