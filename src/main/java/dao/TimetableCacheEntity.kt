/*
 * Room entity for timetable_cache: one row per raceId primary key, storing a TimetableItem list.
 */
package dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.TimetableItem

@Entity(tableName = "timetable_cache")
data class TimetableCacheEntity(
    @PrimaryKey @JvmField val raceId: Long,
    @JvmField val items: List<TimetableItem>,
)
