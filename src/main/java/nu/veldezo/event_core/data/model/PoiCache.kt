/*
 * Caches the POI list per event and race; the pair forms the key.
 */
package nu.veldezo.event_core.data.model

import androidx.room.Entity

@Entity(tableName = "poi_cache", primaryKeys = ["eventId", "raceId"])
data class PoiCache(
    val eventId: Long,
    val raceId: Long,
    val pois: List<Poi>,
)
