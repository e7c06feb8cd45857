/*
 * Declares a suspend write of a cached rankings result and a suspend read of it by ranking id and
 * event id, null when absent.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.RankingsCache

@Dao
interface RankingsCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cache: RankingsCache)

    @Query("SELECT * FROM rankings_cache WHERE rankingId = :rankingId AND eventId = :eventId LIMIT 1")
    suspend fun getResults(rankingId: Long, eventId: Long): RankingsCache?
}
