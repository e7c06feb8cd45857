package nu.veldezo.event_core.data.model

/**
 * A point of interest (race marker) on the map.
 */
data class Poi(
    val id: Long,
    val icon: Icon?,
    val label: String,
    val latitude: Double,
    val longitude: Double,
)
