package repository

import androidx.lifecycle.LiveData
import dao.GpsLiveTrackingSessionDao
import nu.veldezo.event_core.data.model.GpsLiveTrackingSession

/**
 * The GPS self-tracking session; [status] is null while none runs.
 */
class GpsLiveTrackingRepository(
    val sessionStore: GpsLiveTrackingSessionDao,
) {
    /**
     * Follows the session table, so it emits whenever the session row changes.
     */
    fun status(): LiveData<GpsLiveTrackingSession?> = sessionStore.observeSession()
}
