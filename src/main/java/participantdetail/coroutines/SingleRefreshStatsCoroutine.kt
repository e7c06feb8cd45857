package participantdetail.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Coroutine that refreshes the participant data once.
 * @param viewModel the ViewModel containing the participant
 */
suspend fun LiveDataScope<Participant?>.singleRefreshStats(viewModel: ParticipantDetailViewModel) {
    // Reads the current value on the IO dispatcher and emits a copy, not the ViewModel's own
    // object.
    val participant = withContext(Dispatchers.IO) {
        viewModel.participant.value?.copy()
    }
    // Emits once and returns; null is emitted if no participant is loaded.
    emit(participant)
}
