/*
 * Flips the follow state of a participant through the repository and posts the updated participant
 * to the view model's updatedParticipant.
 */
package app.main.handlers

import util.dataOrNull
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainViewModel

class ToggleFollowParticipantCoroutine(
    private val viewModel: MainViewModel,
    private val participant: Participant
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.participantRepository
        // The participant's current isFollowing value picks the direction: true unfollows and
        // false follows. A result with no data leaves updatedParticipant unchanged.
        val result = if (participant.isFollowing) {
            repository.unfollowParticipant(participant.id)
        } else {
            repository.followParticipant(participant.id, null)
        }
        val updated = result.dataOrNull()
        if (updated != null) {
            viewModel.updatedParticipant.value = updated
        }
    }
}
