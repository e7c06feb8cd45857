/*
 * Applied to a profile state button when a participant finishes: sets the state from that
 * participant, then ends loading.
 */
package app.ui.eventholders

import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.ListUpdate

class ParticipantFinishedAction(
    private val participantFinished: ListUpdate.ParticipantFinished,
) : (EventProfileStateButton) -> Unit {
    override fun invoke(button: EventProfileStateButton) {
        button.setProfileState(participantFinished.participant)
        button.setLoading(false)
    }
}
