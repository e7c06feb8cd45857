package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timetable_cache")
data class TimetableCache(
    @PrimaryKey val raceId: Long,
    val items: List<TimetableItem>,
)
