/*
 * Resolves a deep-linked participant by id, reading the local DAO first and calling the repository
 * fetch only when nothing is stored, then publishes the result to the view model.
 */
package app.main.handlers

import util.dataOrNull
import nu.veldezo.event_core.feature.main.MainViewModel

class ParticipantDeepLinkCoroutine(
    private val viewModel: MainViewModel,
    private val participantId: Long
) {
    suspend fun invokeSuspend() {
        val existing = viewModel.participantRepository.participantDao.getById(participantId)
        val participant =
            existing ?: viewModel.participantRepository.fetchParticipant(participantId).dataOrNull()

        // When both the DAO and the fetch give null, deepLinkParticipant keeps its previous value.
        if (participant != null) {
            viewModel.deepLinkParticipant.value = participant
        }
    }
}
