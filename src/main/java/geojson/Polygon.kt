/*
 * One polygon given as a list of position lists, typed POLYGON.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Polygon(
    val coordinates: List<List<Position>>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.POLYGON
}
