/*
 * A Moshi factory that gives adapters for the GeoJSON position and five geometry types. It returns
 * null for any other type, so Moshi tries its other factories.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import geojson.LineString
import geojson.MultiPoint
import geojson.MultiPolygon
import geojson.Point
import geojson.Polygon
import geojson.Position
import nu.veldezo.event_core.data.moshi.LineStringJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPointJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PointJsonAdapter
import nu.veldezo.event_core.data.moshi.PolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PositionJsonAdapter
import java.lang.reflect.Type

/**
 * Registers the GeoJSON adapters; the geometry adapters share one position adapter.
 */
class CoreAdapterFactory : JsonAdapter.Factory {

    /**
     * One instance, returned for Position and handed to every geometry adapter built here.
     */
    private val positionAdapter = PositionJsonAdapter()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Types with qualifier annotations are declined.
        if (annotations.isNotEmpty()) return null
        // A new geometry adapter is made on each call.
        val adapter: JsonAdapter<*> = when (type) {
            Position::class.java -> positionAdapter
            Point::class.java -> PointJsonAdapter(positionAdapter)
            MultiPoint::class.java -> MultiPointJsonAdapter(positionAdapter)
            LineString::class.java -> LineStringJsonAdapter(positionAdapter)
            Polygon::class.java -> PolygonJsonAdapter(positionAdapter)
            MultiPolygon::class.java -> MultiPolygonJsonAdapter(positionAdapter)
            else -> return null
        }
        // Wrapped so that a JSON null reads as null and a null value writes as null.
        return adapter.nullSafe()
    }
}
