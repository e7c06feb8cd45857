/*
 * Reads and writes a MultiPoint object with "type" and "coordinates" members, passing each single
 * position to the injected position adapter in both directions. fromJson walks the members in
 * whatever order they arrive and collects the type and the positions. It validates only after the
 * whole object is consumed. toJson writes the fixed type string, then the position array, and the
 * adapter keeps no state between calls.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPoint
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class MultiPointJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>,
) : JsonAdapter<MultiPoint>() {

    companion object {
        /**
         * The order here fixes the indices returned by selectName, so 0 means "type" and 1 means
         * "coordinates" in the when below.
         */
        private val OPTIONS = JsonReader.Options.of("type", "coordinates")
    }

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPoint {
        var type: GeometryType? = null
        val coordinates = mutableListOf<Position>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (ex: IllegalArgumentException) {
                    // Rewraps the IllegalArgumentException from GeometryType.fromString so callers
                    // get a JsonDataException carrying the reader path.
                    throw JsonDataException("'type' is not of MultiPoint at ${reader.path}", ex)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val position = positionAdapter.fromJson(reader)
                        // A repeated "coordinates" member appends to the same list, so two arrays
                        // of two positions give four points; null results from the position
                        // adapter are dropped.
                        if (position != null) coordinates.add(position)
                    }
                    reader.endArray()
                }

                else -> {
                    // When selectName returns -1 no name is consumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run after endObject, so "type" may follow "coordinates"; a wrong type is reported
        // only once the whole coordinate array has been read.
        if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        if (type != GeometryType.MULIT_POINT) throw JsonDataException("'type' is not of MultiPoint at ${reader.path}")
        // A missing "coordinates" member and an empty one both leave the list empty and are
        // rejected here.
        if (coordinates.isEmpty()) throw JsonDataException("'cooridnates' must bean array of one ore more positions ${reader.path}")
        return MultiPoint(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiPoint: MultiPoint?) {
        if (multiPoint == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type").value(GeometryType.MULIT_POINT.convertToString())
        writer.name("coordinates")
        writer.beginArray()
        multiPoint.coordinates.forEach { position -> positionAdapter.toJson(writer, position) }
        writer.endArray()
        writer.endObject()
    }
}
