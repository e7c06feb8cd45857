package participantdetail.coroutines

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import api.handleResult
import util.safeApiCall

/**
 * Coroutine that retrieves split times for a participant.
 * Waits 500ms before the request.
 * @param viewModel the ViewModel containing the repository
 * @param participantId the id of the participant
 */
suspend fun retrieveSplits(viewModel: ParticipantDetailViewModel, participantId: Long) {
    // Same half-second wait as the multi-sport request, paid on every call.
    delay(500)
    handleResult(
        safeApiCall {
            // Any failure here is handed to handleResult through safeApiCall instead of
            // propagating.
            viewModel.participantsRepository.getSplits(participantId)
        }
    )
}
