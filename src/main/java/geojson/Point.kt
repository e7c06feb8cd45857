/*
 * Exactly one non-null position, reported with type POINT.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Point(
    val coordinates: Position
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.POINT
}
