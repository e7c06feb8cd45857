/*
 * Sealed base type whose subclasses state their kind through the abstract type.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

sealed class Geometry {
    abstract val type: GeometryType
}
