/*
 * Declares reads of a ranking's filter, observed as LiveData or fetched once by a suspend call,
 * and a suspend write that replaces any conflicting row.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.RankingFilter

@Dao
interface RankingFilterDao {
    @Query("SELECT * FROM ranking_filter WHERE rankingId = :rankingId LIMIT 1")
    fun observeFilter(rankingId: Long): LiveData<RankingFilter?>

    @Query("SELECT * FROM ranking_filter WHERE rankingId = :rankingId LIMIT 1")
    suspend fun get(rankingId: Long): RankingFilter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(filter: RankingFilter)
}
