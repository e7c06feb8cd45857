package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration
import java.time.ZonedDateTime

/**
 * One leg of a multi-sport race.
 */
data class MellaRelStatsItem(
    @Json(name = "start_time")
    val startTime: ZonedDateTime?,
    @Json(name = "finish_time")
    val finishTime: ZonedDateTime?,
) {
    /**
     * Time from the start of the leg to its finish or now; empty without a start time.
     */
    fun elapsedTime(): String {
        val start = startTime ?: return ""
        // With no finish time the leg runs on: started 10:00:00, now 11:05:09, gives 1:05:09.
        return formatElapsed(Duration.between(start, finishTime ?: ZonedDateTime.now()))
    }
}
