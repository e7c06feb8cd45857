/*
 * Reads and writes a DateRange as a JSON object with the keys start, end and isPreset, handing
 * each value to an adapter that Moshi supplies for ZonedDateTime or Boolean. fromJson records in a
 * bit mask which defaulted parameters were present. If both were present, it calls the plain
 * constructor. Otherwise it calls a reflected constructor that takes the mask, so the class
 * defaults fill in whatever was missing. toJson always writes all three keys in that order.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

internal class DateRangeJsonAdapter(moshi: Moshi) : JsonAdapter<DateRange>() {
    private val booleanAdapter: JsonAdapter<Boolean>
    private val endAdapter: JsonAdapter<ZonedDateTime?>
    private val options: JsonReader.Options
    private val startAdapter: JsonAdapter<ZonedDateTime>

    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    init {
        options = JsonReader.Options.of("start", "end", "isPreset")
        startAdapter = moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")
        endAdapter = moshi.adapter(ZonedDateTime::class.java, emptySet(), "end")
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isPreset")
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("GeneratedJsonAdapter(")
        builder.append("DateRange")
        builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): DateRange {
        var isPreset = false
        reader.beginObject()
        // Each cleared bit marks a parameter that was read and doesn't take its default value
        var mask = -1
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for start throws here, and an absent start throws after the
                    // loop.
                    start = startAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start", "start", reader)
                }
                1 -> {
                    // An explicit JSON null for end still counts as given, so it clears the bit.
                    end = endAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    isPreset = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPreset", "isPreset", reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (mask == -7) {
            return DateRange(
                start ?: throw Util.missingProperty("start", "start", reader),
                end,
                isPreset
            )
        } else {
            // With only start and isPreset read, mask is -5. Bit 1 is still set, so the
            // constructor uses the default null for end.
            val localConstructor = constructorRef ?: DateRange::class.java.getDeclaredConstructor(
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                start ?: throw Util.missingProperty("start", "start", reader),
                end,
                isPreset,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DateRange?) {
        if (value == null) {
            // Null values throw, so a nullable field needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("start")
            startAdapter.toJson(writer, value.start)
            writer.name("end")
            endAdapter.toJson(writer, value.end)
            writer.name("isPreset")
            booleanAdapter.toJson(writer, value.isPreset)
            writer.endObject()
        }
    }
}
