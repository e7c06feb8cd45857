/*
 * Reselects the fragment's pending race, or the view model's current race when the pending id is
 * -1 or null, then clears the pending id.
 */
package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class ResetPendingRaceCallback(private val fragment: TrackingMapFragment) : () -> Unit {
    override fun invoke() = fragment.run {
        viewModel.selectRace(pendingRaceId.takeIf { it != -1L } ?: viewModel.raceIdValue.value)
        pendingRaceId = null
    }
}
