package app.tracking

import app.extensions.navigateSafe

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapParticipantHandler(
    private val fragment: TrackingMapFragment,
) : (Participant) -> Unit {
    /**
     * Opens the participant details screen using navigateSafe rather than navigating directly.
     */
    override fun invoke(participant: Participant) {
        fragment.navController().navigateSafe(participant.directions())
    }
}
