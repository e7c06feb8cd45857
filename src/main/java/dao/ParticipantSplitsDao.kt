package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import nu.veldezo.event_core.data.model.ParticipantSplits

@Dao
interface ParticipantSplitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(splits: ParticipantSplits)
}
