/*
 * Writes and observes one participant's split list per row in participant_splits, replacing on
 * conflict and emitting null when no row exists.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.ParticipantSplits

@Dao
interface ParticipantSplitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(splits: ParticipantSplits)

    @Query("SELECT * FROM participant_splits WHERE participantId = :participantId LIMIT 1")
    fun observe(participantId: Long): LiveData<ParticipantSplits?>
}
