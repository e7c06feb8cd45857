/*
 * Unconnected positions kept in one list, reported with the GeometryType constant MULIT_POINT.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiPoint(
    val coordinates: List<Position>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULIT_POINT
}
