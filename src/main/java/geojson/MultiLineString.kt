/*
 * Several lines, each a list of positions, reported as MULTI_LINE_STRING.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiLineString(
    val coordinates: List<List<Position>>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULTI_LINE_STRING
}
