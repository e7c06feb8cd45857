package participantdetail.coroutines

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import util.handleResult

/**
 * Coroutine that retrieves multi-sport stats for a participant.
 * Waits 500ms before the request.
 * @param viewModel the ViewModel containing the repository
 * @param participantId the id of the participant
 */
suspend fun retrieveMellaRelStats(viewModel: ParticipantDetailViewModel, participantId: Long) {
    // The 500ms pause runs before every request, so each call takes at least half a second.
    delay(500)
    handleResult(viewModel.participantsRepository.refreshStats(participantId))
}
