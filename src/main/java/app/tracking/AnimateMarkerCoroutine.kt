/*
 * Wraps one suspend call that hands a marker animation to the view model's tracking session.
 */
package app.tracking

import marker.MarkerAnimation

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class AnimateMarkerCoroutine(
    private val viewModel: TrackingViewModel,
    private val marker: MarkerAnimation
) {
    suspend fun run() {
        viewModel.trackingSession.animate(marker)
    }
}
