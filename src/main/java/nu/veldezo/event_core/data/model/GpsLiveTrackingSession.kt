package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * The running GPS self-tracking session of the user's participant; one row, [id] -1.
 */
@Entity(tableName = "gps_live_tracking_session")
data class GpsLiveTrackingSession(
    @PrimaryKey
    val id: Long,
    val participant: Participant,
    val race: Race,
    val lastPassing: LastGpsPassing,
    val serviceType: GpsTrackingService.Type,
)
