/*
 * Stores a list of whole events as one cached row, keyed by id.
 */
package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_events_cache")
data class FavouriteEventsCache(
    @PrimaryKey val id: Long,
    val events: List<Event>,
)
