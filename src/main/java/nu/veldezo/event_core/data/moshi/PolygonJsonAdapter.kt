/*
 * Reads and writes a Polygon object whose "coordinates" is an array of linear rings, each an array
 * of positions. The adapter handles both array levels itself and passes every position to the
 * injected position adapter. Members are accepted in any order and unknown ones are skipped. Type
 * and emptiness are checked only after the closing brace.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Polygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class PolygonJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>,
) : JsonAdapter<Polygon>() {

    companion object {
        /**
         * The order fixes the selectName indices: 0 for "type", 1 for "coordinates".
         */
        private val OPTIONS = JsonReader.Options.of("type", "coordinates")
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Polygon {
        var type: GeometryType? = null
        val coordinates = mutableListOf<List<Position>>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (ex: IllegalArgumentException) {
                    // Rewraps the IllegalArgumentException from GeometryType.fromString as a
                    // JsonDataException with the reader path.
                    throw JsonDataException("'type' is not of Polygon at ${reader.path}", ex)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Each ring gets a fresh list, so [[p1,p2,p3,p1],[q1,q2,q3,q1]] becomes
                        // two rings of four positions each, in input order.
                        val lineStringCoordinates = mutableListOf<Position>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val position = positionAdapter.fromJson(reader)
                            // Null results are dropped, and rings are not checked for closure or
                            // length.
                            if (position != null) {
                                lineStringCoordinates.add(position)
                            }
                        }
                        reader.endArray()
                        // An empty ring [] is kept as an empty list.
                        coordinates.add(lineStringCoordinates)
                    }
                    reader.endArray()
                }

                else -> {
                    reader.skipName()
                    // No name was consumed on -1, so the name is skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        if (type != GeometryType.POLYGON) throw JsonDataException("'type' is not of Polygon at ${reader.path}")
        // Only an empty or missing outer array is rejected; a single ring passes, and so does
        // [[]].
        if (coordinates.isEmpty()) throw JsonDataException("'coordinates' must bean array of two or more line strings at ${reader.path}")
        return Polygon(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, polygon: Polygon?) {
        if (polygon == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type").value(GeometryType.POLYGON.convertToString())
        writer.name("coordinates")
        writer.beginArray() // Start of an array of linear rings
        // Rings are written in list order, and each is wrapped in its own array.
        polygon.coordinates.forEach { linearRing ->
            writer.beginArray() // Start of linear ring
            linearRing.forEach { position -> positionAdapter.toJson(writer, position) }
            writer.endArray() // End of linear ring
        }
        writer.endArray() // End of linear rings array
        writer.endObject()
    }
}
