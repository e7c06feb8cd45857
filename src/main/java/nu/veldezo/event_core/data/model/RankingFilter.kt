package nu.veldezo.event_core.data.model

import androidx.room.Entity

/**
 * Filter of a ranking; [parameters] are sent as query parameters with the results request.
 */
@Entity(tableName = "ranking_filter", primaryKeys = ["rankingId", "eventId"])
data class RankingFilter(
    val rankingId: Long,
    val eventId: Long,
    val name: String,
    val parameters: Map<String, String>,
)
