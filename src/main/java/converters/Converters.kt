package converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.util.Date

/**
 * The account database's date column as epoch milliseconds.
 */
@ProvidedTypeConverter
class Converters {

    /**
     * Null stays null both ways; for example, 0 maps to the epoch start.
     */
    @TypeConverter
    fun fromDate(value: Date?): Long? = value?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
