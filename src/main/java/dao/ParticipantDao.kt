/*
 * Declares the participant table's access: inserts that replace on conflict, a follow flag cleared
 * in bulk, one-shot lookups, and LiveData queries that refresh as the table changes.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.Participant

@Dao
interface ParticipantDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(participant: Participant)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(participants: List<Participant>)

    /**
     * Unfollows every participant at once; the rows themselves stay.
     */
    @Query("UPDATE participant SET is_following = 0")
    suspend fun clearFollowing()

    @Query("SELECT * FROM participant WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): Participant?

    @Query("SELECT * FROM participant WHERE id = :id LIMIT 1")
    fun observe(id: Long): LiveData<Participant?>

    /**
     * Sorted by the order column; in ascending order SQLite places NULL order values first.
     */
    @Query("SELECT * FROM participant WHERE is_following = 1 ORDER BY `order`")
    fun observeFollowing(): LiveData<List<Participant>>

    /**
     * Same filter and ordering, limited to one race.
     */
    @Query("SELECT * FROM participant WHERE is_following = 1 AND race_id = :raceId ORDER BY `order`")
    fun observeFollowing(raceId: Long): LiveData<List<Participant>>
}
