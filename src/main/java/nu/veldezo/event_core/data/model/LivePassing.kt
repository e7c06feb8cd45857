package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A passing of a followed participant at a timing point; one row per chip and race.
 */
@Entity(tableName = "live_passing", primaryKeys = ["chip_code", "race_id"])
data class LivePassing(
    @ColumnInfo(name = "chip_code") @Json(name = "chip_code")
    val chipCode: String,
    val participant: Participant,
    @ColumnInfo(name = "passing_time") @Json(name = "passing_time")
    val timestamp: ZonedDateTime,
    val speed: Double,
    @ColumnInfo(name = "timeline") @Json(name = "timeline")
    val timingPoint: String,
    @ColumnInfo(name = "timeline_name") @Json(name = "timeline_name")
    val timelineName: String,
    @ColumnInfo(name = "race_id") @Json(name = "race_id")
    val raceId: Long,
    @ColumnInfo(name = "distance_from_start") @Json(name = "distance_from_start")
    val distanceFromStart: Double,
    val lap: Int,
)
