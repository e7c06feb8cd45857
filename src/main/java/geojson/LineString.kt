package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Ordered positions; the constructor imposes no minimum count, so empty or single-point lines are
 * accepted.
 */
data class LineString(
    val coordinates: List<Position>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.LINESTRING
}
