/*
 * Reads and writes a Point object whose "coordinates" is a single position, handed whole to the
 * injected position adapter. fromJson records the type and coordinates as they appear and checks
 * both after the object is closed. toJson writes the type string and then the position.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Point
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class PointJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<Point>() {

    companion object {
        /**
         * The order fixes the selectName indices: 0 for "type", 1 for "coordinates".
         */
        private val OPTIONS = JsonReader.Options.of("type", "coordinates")
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Point {
        var type: GeometryType? = null
        var coordinates: Position? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (ex: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of Point at ${reader.path}", ex)
                }

                // A repeated "coordinates" member overwrites the earlier one, so the last value
                // wins.
                1 -> coordinates = positionAdapter.fromJson(reader)

                else -> {
                    // No name was consumed on -1, so the name is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Type is checked before coordinates, so an object missing both reports the missing type.
        if (type == null) throw JsonDataException("Requires field : type is missing at ${reader.path}")
        if (type != GeometryType.POINT) throw JsonDataException("type is not of Point at ${reader.path}")
        if (coordinates == null) throw JsonDataException("Requires field : coordinates is missing at ${reader.path}")
        return Point(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, point: Point?) {
        if (point == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("type").value(GeometryType.POINT.convertToString())
        writer.name("coordinates")
        // The position adapter writes the array brackets itself, so none are opened here.
        positionAdapter.toJson(writer, point.coordinates)
        writer.endObject()
    }
}
