package dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.MellaRelStatsItem

/**
 * Cached multi-sport stats of one participant.
 */
@Entity(tableName = "participant_mellarel_stats")
data class ParticipantStatsCacheEntity(
    @PrimaryKey
    @JvmField val participantId: Long,
    @JvmField val stats: List<MellaRelStatsItem>,
)
