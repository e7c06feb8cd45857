package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/**
 * One entry of a race's programme.
 */
data class TimetableItem(
    val title: String,
    val time: ZonedDateTime,
)
