/*
 * Declares Room access to timeline rows: a suspending insert that replaces a conflicting row, and
 * an observable lookup of one row by id.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.Timeline

@Dao
interface TimelineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(timeline: Timeline)

    @Query("SELECT * FROM timeline WHERE id = :id LIMIT 1")
    fun observe(id: Long): LiveData<Timeline?>
}
