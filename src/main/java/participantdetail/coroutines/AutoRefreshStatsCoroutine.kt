package participantdetail.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Coroutine that periodically refreshes the participant data.
 * Emits a copy of the current participant every 1000ms.
 * @param viewModel the ViewModel containing the participant
 */
suspend fun LiveDataScope<Participant?>.autoRefreshStats(viewModel: ParticipantDetailViewModel) {
    // Never ends on its own; it stops only when the collecting LiveData scope is cancelled, so
    // every emission repeats the latest participant value.
    while (true) {
        val participant = withContext(Dispatchers.IO) {
            viewModel.participant.value?.copy()
        }
        // Emits null whenever the ViewModel has no participant yet.
        emit(participant)
        delay(1000)
    }
}
