/*
 * Clears the GPS live tracking session store, removing the session that
 * StartGpsLiveTrackingCoroutine saves.
 */
package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class StopGpsLiveTrackingCoroutine(
    private val viewModel: TrackingViewModel,
) {
    suspend fun run() {
        viewModel.gpsLiveTrackingRepository.sessionStore.clear()
    }
}
