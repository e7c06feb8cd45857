/*
 * Room converters between date types and text columns. Date-times are shifted to UTC before
 * formatting and again after parsing, so 12:00+02:00 is stored as 10:00Z and read back as 10:00 in
 * UTC; local dates use plain yyyy-MM-dd text.
 */
package shared

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Date columns as ISO 8601 text, in the form the JSON uses (UTC date-times).
 */
@ProvidedTypeConverter
class SharedTypeConverters {

    @TypeConverter
    fun fromZonedDateTime(value: ZonedDateTime?): String? =
        value?.withZoneSameInstant(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? =
        value?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).withZoneSameInstant(ZoneOffset.UTC) }

    @TypeConverter
    fun fromLocalDate(value: LocalDate?): String? = value?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }
}
