/*
 * Declares the event table's access: all events as LiveData ordered by date_from, one event either
 * observed or fetched once by suspending, and a bulk insert that replaces conflicting rows.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.Event

@Dao
interface EventDao {
    @Query("SELECT * FROM event ORDER BY date_from")
    fun getEvents(): LiveData<List<Event>>

    @Query("SELECT * FROM event WHERE id = :id LIMIT 1")
    fun getEvent(id: Long): LiveData<Event?>

    @Query("SELECT * FROM event WHERE id = :id LIMIT 1")
    suspend fun getEventById(id: Long): Event?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(events: List<Event>)
}
