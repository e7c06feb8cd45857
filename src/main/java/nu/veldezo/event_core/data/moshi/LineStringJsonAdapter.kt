/*
 * Reads a GeoJSON LineString object field by field, accepting type and coordinates in any order
 * and handing each position to the injected positionAdapter. It validates only once the object is
 * closed. Writing mirrors this, with type first and the positions going through the same adapter.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.LineString
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Reads and writes a GeoJSON LineString (a race route): "type" and an array of positions.
 */
class LineStringJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>,
) : JsonAdapter<LineString>() {

    companion object {
        /**
         * selectName returns the index of the matched name here: 0 for type, 1 for coordinates, -1
         * otherwise.
         */
        private val OPTIONS = JsonReader.Options.of("type", "coordinates")
    }

    @FromJson
    override fun fromJson(reader: JsonReader): LineString {
        var type: GeometryType? = null
        val coordinates = mutableListOf<Position>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                // An unrecognised type string makes fromString throw; it is rethrown as a
                // JsonDataException carrying the reader path.
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (ex: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of LineString at ${reader.path}", ex)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val position = positionAdapter.fromJson(reader)
                        // A null returned for a position is skipped instead of stored.
                        if (position != null) coordinates.add(position)
                    }
                    reader.endArray()
                }

                else -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run after endObject, so a missing type, a Point type, or an empty or absent
        // coordinates array each fail in these three checks.
        if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        if (type != GeometryType.LINESTRING) throw JsonDataException("'type' is not of LineString at ${reader.path}")
        if (coordinates.isEmpty()) throw JsonDataException("'coordinates' must be an array of one or more positions at ${reader.path}")
        return LineString(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, lineString: LineString?) {
        if (lineString == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type").value(GeometryType.LINESTRING.convertToString())
        writer.name("coordinates")
        writer.beginArray()
        lineString.coordinates.forEach { position -> positionAdapter.toJson(writer, position) }
        writer.endArray()
        writer.endObject()
    }
}
