/*
 * Ends the current participant's session: sends a stop passing stamped with the current UTC time,
 * refreshes passings and the participant, clears the stored GPS session in a separate coroutine,
 * then calls onDone.
 */
package app.tracking

import androidx.lifecycle.viewModelScope

import app.util.DateFormatter

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

import api.handleResult

class SendStopSessionCoroutine(
    private val viewModel: TrackingViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        // Without a profile or participant the method returns here and onDone is never called.
        val participant = viewModel.profileRepository.getProfile()?.participant ?: return
        val participantId = participant.id
        handleResult(
            viewModel.participantsRepository.sendStopPassing(
                participantId,
                mapOf(Pair("passing_time", DateFormatter.currentDateTimeUtc()))
            )
        )
        handleResult(viewModel.livePassingRepository.getPassings())
        handleResult(viewModel.participantsRepository.fetchParticipant(participantId))
        // GPS tracking is stopped in its own coroutine
        viewModel.viewModelScope.launch {
            StopGpsLiveTrackingCoroutine(viewModel).run()
        }
        // The launched clear is not joined, so onDone can run before the session store has been
        // cleared.
        onDone()
    }
}
