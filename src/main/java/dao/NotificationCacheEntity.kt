package dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.Notification

/**
 * Last loaded notifications of an event.
 */
@Entity(tableName = "notifications_cache")
data class NotificationCacheEntity(
    @PrimaryKey
    @JvmField val eventId: Long,
    @JvmField val notifications: List<Notification>,
)
