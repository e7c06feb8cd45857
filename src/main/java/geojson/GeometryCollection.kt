/*
 * Groups geometries, which may themselves be collections, under type GEOMETRY_COLLECTION.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class GeometryCollection(
    val geometries: List<Geometry>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.GEOMETRY_COLLECTION
}
