/*
 * Moshi adapter pair; null passes through unchanged in both directions.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Converts between ISO 8601 date strings ("2021-06-12") and [LocalDate] values.
 */
class LocalDateAdapter {

    /**
     * A string not in yyyy-MM-dd form makes LocalDate.parse throw DateTimeParseException.
     */
    @FromJson
    fun fromJson(localDateString: String?): LocalDate? {
        return localDateString?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
    }

    @ToJson
    fun toJson(localDate: LocalDate?): String? {
        return localDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
