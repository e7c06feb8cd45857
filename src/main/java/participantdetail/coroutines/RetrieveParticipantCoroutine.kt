package participantdetail.coroutines

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import api.handleResult

/**
 * Coroutine that retrieves a participant by id.
 * @param viewModel the ViewModel containing the repository
 * @param participantId the id of the participant to retrieve
 */
suspend fun retrieveParticipant(viewModel: ParticipantDetailViewModel, participantId: Long) {
    // Unlike splits and multi-sport stats, this call has no delay and no safeApiCall wrapper
    // around the repository.
    handleResult(viewModel.participantsRepository.fetchParticipant(participantId))
}
