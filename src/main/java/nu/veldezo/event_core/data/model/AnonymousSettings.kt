package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Event settings kept on the device while no one is logged in.
 */
@Entity(tableName = "anonymous_settings")
data class AnonymousSettings(
    @PrimaryKey val eventId: Long,
    val settings: EventSettings,
)
