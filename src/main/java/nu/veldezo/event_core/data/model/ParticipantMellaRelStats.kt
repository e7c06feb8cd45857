package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached multi-sport stats of one participant.
 */
@Entity(tableName = "participant_mellarel_stats")
data class ParticipantMellaRelStats(
    @PrimaryKey
    val participantId: Long,
    val stats: List<MellaRelStatsItem>,
)
