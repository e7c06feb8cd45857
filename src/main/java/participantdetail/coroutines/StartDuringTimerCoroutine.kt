package participantdetail.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Coroutine that emits the participant's elapsed time text.
 * Uses 1000ms delay between emissions.
 * @param viewModel the ViewModel containing the participant
 */
suspend fun LiveDataScope<String?>.startDuringTimer(viewModel: ParticipantDetailViewModel) {
    // Runs until the scope is cancelled, even after the participant has finished.
    while (true) {
        val participant = viewModel.participant.value
        // Emits null while no participant is loaded.
        emit(participant?.timeText())

        delay(1000)
    }
}
