/*
 * Room access to cached participant stats: inserting replaces a row with the same key, and
 * observing a participant id emits its row, or null when none is stored.
 */
package app.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dao.ParticipantStatsCacheEntity

@Dao
interface ParticipantStatsCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStats(participantStatsCacheEntity: ParticipantStatsCacheEntity)

    @Query("SELECT * FROM participant_mellarel_stats WHERE participantId = :participantId LIMIT 1")
    fun observeStats(participantId: Long): LiveData<ParticipantStatsCacheEntity?>
}
