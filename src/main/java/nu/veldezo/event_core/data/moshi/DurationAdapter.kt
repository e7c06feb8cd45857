package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Duration

/**
 * Converts between ISO 8601 duration strings ("PT1H2M3S") and [Duration] values.
 */
class DurationAdapter {

    @FromJson
    fun fromJson(durationString: String?): Duration? {
        // Malformed text throws DateTimeParseException; JSON null stays null.
        return durationString?.let { Duration.parse(it) }
    }

    @ToJson
    fun toJson(duration: Duration?): String? {
        // For example, 3723 seconds is written as "PT1H2M3S".
        return duration?.toString()
    }
}
