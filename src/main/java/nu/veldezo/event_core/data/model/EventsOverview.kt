package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The multi-event start page. The server sends no id; the single stored row uses 0.
 */
@Entity(tableName = "events_overview")
data class EventsOverview(
    @PrimaryKey val id: Long = 0,
    val sports: List<Sport>,
    val today: EventsOverviewCategory,
    val upcoming: EventsOverviewCategory,
    val finished: EventsOverviewCategory,
    val countries: List<String>,
)

/**
 * One section of the overview; [category] is its key in the response ("today", "upcoming",
 * "finished"), added by EventsOverviewConverter.
 */
data class EventsOverviewCategory(
    val category: String,
    val items: List<Event>,
)
