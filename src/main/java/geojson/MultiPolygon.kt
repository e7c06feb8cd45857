/*
 * Several polygons, each a list of position lists, reported as MULTI_POLYGON.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiPolygon(
    val coordinates: List<List<List<Position>>>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULTI_POLYGON
}
