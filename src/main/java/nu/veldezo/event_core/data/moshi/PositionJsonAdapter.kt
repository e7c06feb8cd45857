/*
 * Converts a position between its JSON array form of two or three numbers and a Position value;
 * each geometry adapter delegates to it.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Position

class PositionJsonAdapter : JsonAdapter<Position>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Position {
        val coordinates = ArrayList<Double>()

        reader.beginArray()
        // Every element is read, so a fourth or later value is consumed and then discarded below.
        while (reader.hasNext()) coordinates.add(reader.nextDouble())
        reader.endArray()

        // For example, [13.4] fails here, [13.4, 52.5] yields a null third value, and [13.4, 52.5,
        // 30.0] keeps all three.
        if (coordinates.size < 2) throw JsonDataException("Coordinates must have at least two values, missing values at ${reader.path}")
        return Position(
            coordinates[0],
            coordinates[1],
            coordinates.getOrNull(2)
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, position: Position?) {
        if (position == null) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        writer.value(position.longitude)
        writer.value(position.latitude)
        // Altitude is written only when present, so a two-value input comes back out as two
        // values.
        position.altitude?.let { writer.value(it) }
        writer.endArray()
    }
}
