package app.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.event_core.data.model.NotificationsCache

@Dao
interface NotificationCacheDao {
    @Query("DELETE FROM notifications_cache")
    suspend fun deleteNotifications()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(notificationCacheEntity: NotificationsCache)

    @Query("SELECT * FROM notifications_cache WHERE eventId = :eventId LIMIT 1")
    fun observeNotifications(eventId: Long): LiveData<NotificationsCache?>
}
