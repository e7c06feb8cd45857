package converters

import androidx.room.ProvidedTypeConverter
import com.squareup.moshi.Moshi

/**
 * The event database's JSON columns (lists and nested objects); the DAO code reads and writes them
 * through [json]'s adapters.
 */
@ProvidedTypeConverter
class TypeConverters(@JvmField val json: Moshi)
