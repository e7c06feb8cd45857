/*
 * Per-event cache of shortcut tiles: the query selects only the items column of the event's row,
 * and the insert writes a whole cache row.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListShortcutsCache

@Dao
interface ListShortcutsCacheDao {
    /** The event's cached shortcut tiles; empty while none are stored. */
    @Query("SELECT items FROM list_shortcuts_cache WHERE eventId = :eventId LIMIT 1")
    fun getShortcuts(eventId: Long): LiveData<List<ListShortcut>>

    /**
     * REPLACE swaps out a conflicting row whole, so the new items replace the old ones rather than
     * merging with them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShortcuts(cache: ListShortcutsCache)
}
