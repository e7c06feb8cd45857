package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import nu.veldezo.event_core.data.model.Ranking

@Dao
interface RankingDao {
    @Query("SELECT * FROM ranking WHERE id = :id LIMIT 1")
    fun observeRanking(id: Long): LiveData<Ranking?>
}
