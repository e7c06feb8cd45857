package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Last loaded notifications of an event.
 */
@Entity(tableName = "notifications_cache")
data class NotificationsCache(
    @PrimaryKey
    val eventId: Long,
    val notifications: List<Notification>,
)
