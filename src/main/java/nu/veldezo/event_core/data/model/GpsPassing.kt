package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/**
 * A timing loop passed while tracking by GPS; [id] is the timing loop's id.
 */
data class GpsPassing(
    val id: Long,
    val created: Long,
    val time: ZonedDateTime,
)
