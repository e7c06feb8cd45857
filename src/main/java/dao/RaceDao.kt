/*
 * Declares the race table's reads, observed as LiveData either all ordered by start or one by id,
 * and its suspend batch writes.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import nu.veldezo.event_core.data.model.Race

@Dao
interface RaceDao {
    @Query("SELECT * FROM race ORDER BY start")
    fun getRaces(): LiveData<List<Race>>

    @Query("SELECT * FROM race WHERE id = :id LIMIT 1")
    fun getRace(id: Long): LiveData<Race?>

    /**
     * A row that conflicts with a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRaces(races: List<Race>)

    /** Replaces the stored races (the table holds one event's races). */
    @Transaction
    suspend fun replaceRaces(races: List<Race>)
}
