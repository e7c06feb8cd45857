package nu.veldezo.event_core.data.model.geojson

/**
 * The GeoJSON "type" member; [convertToString] gives its JSON value.
 */
enum class GeometryType(private val value: String) {
    /**
     * Values are matched case-sensitively, so "linestring" or "Linestring" makes fromString throw.
     */
    POINT("Point"),
    MULIT_POINT("MultiPoint"),
    LINESTRING("LineString"),
    MULTI_LINE_STRING("MultiLineString"),
    POLYGON("Polygon"),
    MULTI_POLYGON("MultiPolygon"),
    GEOMETRY_COLLECTION("GeometryCollection"),
    FEATURE("Feature"),
    FEATURE_COLLECTION("FeatureCollection");

    /**
     * Returns the exact JSON spelling, e.g. LINESTRING gives "LineString".
     */
    fun convertToString(): String = value

    companion object {
        /** Throws IllegalArgumentException for a value that is no GeoJSON type. */
        fun fromString(value: String): GeometryType =
            values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unknown GeoJSON type: $value")
    }
}
