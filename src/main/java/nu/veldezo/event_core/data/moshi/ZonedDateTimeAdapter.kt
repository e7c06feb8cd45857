/*
 * Converts between JSON strings and ZonedDateTime values, normalising to UTC in both directions;
 * null passes through as null.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Converts between ISO 8601 offset date-time strings and [ZonedDateTime] values in UTC.
 */
class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(zonedDateTimeString: String?): ZonedDateTime? {
        return zonedDateTimeString
            ?.let {
                // Input with offset +02:00 becomes the same instant at offset Z, with the clock
                // two hours earlier; text that won't parse throws DateTimeParseException.
                ZonedDateTime
                    .parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .withZoneSameInstant(ZoneOffset.UTC)
            }
    }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime?): String? {
        // Output always uses the UTC offset, so the value's own zone is not kept.
        return zonedDateTime
            ?.withZoneSameInstant(ZoneOffset.UTC)
            ?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
