package geojson

/**
 * Longitude comes before latitude, matching GeoJSON order; altitude is null when the source gives
 * none.
 */
data class Position(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double?
)
