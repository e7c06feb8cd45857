/*
 * Wraps an optional id and geometry with string-keyed properties and reports type FEATURE.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Feature(
    val id: String?,
    val geometry: Geometry?,
    val properties: Map<String, String>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.FEATURE

}
