package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached split times of one participant.
 */
@Entity(tableName = "participant_splits")
data class ParticipantSplits(
    @PrimaryKey
    val participantId: Long,
    val splits: List<SportSplits>,
)
