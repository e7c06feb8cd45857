package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Pagination

/**
 * The timeline screen's content, in the shape TimelineConverter builds (it carries no id).
 */
@Entity(tableName = "timeline")
data class Timeline(
    @PrimaryKey
    val id: Long = 0,
    val pagination: Pagination?,
    @ColumnInfo(name = "header") @Json(name = "header")
    val headerComponents: List<TimelineHeaderComponent>,
    val shortcuts: List<ListShortcut>,
    val updates: List<ListUpdate>,
)
