package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Last loaded results of a ranking, kept to show while offline.
 */
@Entity(tableName = "rankings_cache", primaryKeys = ["eventId", "rankingId"])
data class RankingsCache(
    val eventId: Long,
    val rankingId: Long,
    @ColumnInfo(name = "rankings")
    val collection: RankingPagedCollection,
)
