/*
 * Reads and writes a MultiPolygon object whose "coordinates" has three array levels: polygons,
 * each a list of linear rings, each a list of positions. Only single positions go to the injected
 * position adapter. This adapter opens and closes all three array levels itself, in matching order
 * on read and on write. Members may arrive in any order, unknown ones are skipped, and validation
 * waits until the object is closed.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPolygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class MultiPolygonJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>,
) : JsonAdapter<MultiPolygon>() {

    companion object {
        /**
         * The order fixes the selectName indices: 0 for "type", 1 for "coordinates".
         */
        private val OPTIONS = JsonReader.Options.of("type", "coordinates")
    }

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPolygon {
        var type: GeometryType? = null
        val coordinates = mutableListOf<List<List<Position>>>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (ex: IllegalArgumentException) {
                    // Rewraps the IllegalArgumentException from GeometryType.fromString as a
                    // JsonDataException with the reader path.
                    throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}", ex)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Each polygon gets a fresh list, so [[[p1,p2,p3,p1]]] becomes one polygon
                        // holding one ring of four positions.
                        val polygonCoordinates = mutableListOf<List<Position>>()
                        reader.beginArray() // Start of an array of linear rings

                        while (reader.hasNext()) {
                            val lineStringCoordinates = mutableListOf<Position>()
                            reader.beginArray() // Start of a linear ring

                            // Rings are not checked for closure or minimum length, so any count of
                            // positions, zero included, is kept.
                            while (reader.hasNext()) {
                                val position = positionAdapter.fromJson(reader)
                                // Null results from the position adapter are dropped rather than
                                // stored.
                                if (position != null) {
                                    lineStringCoordinates.add(position)
                                }
                            }

                            reader.endArray() // End of a linear ring
                            polygonCoordinates.add(lineStringCoordinates)
                        }

                        reader.endArray() // End of linear rings array
                        // An empty polygon [] is still added, so only an empty or missing outer
                        // array fails the check below.
                        coordinates.add(polygonCoordinates)
                    }
                    reader.endArray()
                }

                else -> {
                    // selectName consumed no name on -1, so both the name and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        if (type != GeometryType.MULTI_POLYGON) throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}")
        // Only the outer list is checked, so a single polygon with a single ring passes.
        if (coordinates.isEmpty()) throw JsonDataException("'cooridnates' must bean array of two or more line strings at ${reader.path}")
        return MultiPolygon(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiPolygon: MultiPolygon?) {
        if (multiPolygon == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type").value(GeometryType.MULTI_POLYGON.convertToString())
        writer.name("coordinates")
        writer.beginArray()
        // Each polygon and each ring gets its own begin/end pair, so the output nesting mirrors
        // the three-level list exactly.
        multiPolygon.coordinates.forEach { polygon ->
            writer.beginArray()
            polygon.forEach { linearRing ->
                writer.beginArray()
                linearRing.forEach { position -> positionAdapter.toJson(writer, position) }
                writer.endArray()
            }
            writer.endArray()
        }
        writer.endArray()
        writer.endObject()
    }
}
