/*
 * Declares observing one ranking by id as LiveData and a suspend batch write in which conflicting
 * rows replace stored ones.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.Ranking

@Dao
interface RankingDao {
    @Query("SELECT * FROM ranking WHERE id = :id LIMIT 1")
    fun observeRanking(id: Long): LiveData<Ranking?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rankings: List<Ranking>)
}
