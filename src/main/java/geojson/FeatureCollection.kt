/*
 * Holds a list of features and reports its type as FEATURE_COLLECTION.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class FeatureCollection(
    val features: List<Feature>
): Geometry() {
    override val type: GeometryType
        get() = GeometryType.FEATURE_COLLECTION
}
