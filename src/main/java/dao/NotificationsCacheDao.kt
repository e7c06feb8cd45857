/*
 * Stores the last loaded notification list of each event in notifications_cache, one row per
 * eventId, and lets callers clear it or observe one event's row.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationsCacheDao {
    /**
     * Removes the rows of every event, not just one.
     */
    @Query("DELETE FROM notifications_cache")
    suspend fun deleteNotifications()

    /**
     * eventId is the primary key, so inserting for an event that is already cached overwrites its
     * old list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(notificationCacheEntity: NotificationCacheEntity)

    /**
     * Emits null while the event has no row.
     */
    @Query("SELECT * FROM notifications_cache WHERE eventId = :eventId LIMIT 1")
    fun observeNotifications(eventId: Long): LiveData<NotificationCacheEntity?>
}
