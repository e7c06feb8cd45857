/*
 * The filter is observed as LiveData that holds null while the table is empty; inserting replaces
 * a conflicting row, and deleteFilter removes all rows.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.EventFilter

/** The table holds at most one filter (id 0). */
@Dao
interface EventFilterDao {
    @Query("SELECT * FROM event_filter LIMIT 1")
    fun getFilter(): LiveData<EventFilter?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFilter(filter: EventFilter)

    @Query("DELETE FROM event_filter")
    suspend fun deleteFilter()
}
