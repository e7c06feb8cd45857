package participantdetail.coroutines

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import api.handleResult
import util.safeApiCall

/**
 * Coroutine that retrieves multi-sport stats for a participant.
 * Waits 500ms before the request.
 * @param viewModel the ViewModel containing the repository
 * @param participantId the id of the participant
 */
suspend fun retrieveMellaRelStats(viewModel: ParticipantDetailViewModel, participantId: Long) {
    // The 500ms pause runs before every request, so each call takes at least half a second.
    delay(500)
    // Wrapping in safeApiCall keeps a failing request from escaping as a thrown exception.
    handleResult(
        safeApiCall {
            viewModel.participantsRepository.refreshStats(participantId)
        }
    )
}
