package participant.ui

import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant

/**
 * Run on a row's follow button while live tracking is enabled: shows the follow state of [participant].
 */
class LiveTrackingAction(private val participant: Participant) : (EventProfileStateButton) -> Unit {
    /**
     * Always shows the participant given at construction, whatever the row shows later.
     */
    override fun invoke(button: EventProfileStateButton) = button.setProfileState(participant)
}
