package app.tracking

import navigation.navigateSafely

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapParticipantHandler(
    private val fragment: TrackingMapFragment,
) : (Participant) -> Unit {
    /**
     * Opens the participant details screen using navigateSafely rather than navigating directly.
     */
    override fun invoke(participant: Participant) {
        navigateSafely(fragment.navController(), participant.directions())
    }
}
