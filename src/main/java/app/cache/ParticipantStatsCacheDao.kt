package app.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.ParticipantMellaRelStats

@Dao
interface ParticipantStatsCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStats(participantStatsCacheEntity: ParticipantMellaRelStats)

    @Query("SELECT * FROM participant_mellarel_stats WHERE participantId = :participantId LIMIT 1")
    fun observeStats(participantId: Long): LiveData<ParticipantMellaRelStats?>
}
