/*
 * Caches one event's shortcut tiles as a single row keyed by event id.
 */
package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "list_shortcuts_cache")
data class ListShortcutsCache(
    @PrimaryKey val eventId: Long,
    val items: List<ListShortcut>,
)
