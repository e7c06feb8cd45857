package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.squareup.moshi.Json

/**
 * A ranking (result list) of a race.
 */
@Entity(tableName = "ranking", primaryKeys = ["id", "race_id"])
data class Ranking(
    @JvmField
    val id: Long,
    val name: String,
    @ColumnInfo(name = "race_id") @Json(name = "race_id")
    val raceId: Long,
    val status: RankingStatus,
    val filterable: Boolean,
)
