package participantdetail.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.ZonedDateTime
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Coroutine that emits the countdown duration until the participant starts.
 * Emits Duration.ZERO once the start time has passed and then stops.
 * Emits null when there is no participant or no start time.
 * Uses 1000ms delay between emissions.
 * @param viewModel the ViewModel containing the participant
 */
suspend fun LiveDataScope<Duration?>.startBeforeTimer(viewModel: ParticipantDetailViewModel) {
    while (true) {
        val participant = viewModel.participant.value
        val startTime = participant?.startTime
        val duration = if (participant != null && startTime != null) {
            // A start time already passed gives a negative duration, which is mapped to null and
            // then to Duration.ZERO.
            Duration.between(ZonedDateTime.now(), startTime).let { duration ->
                if (duration.isNegative) null else duration
            } ?: Duration.ZERO
        } else null
        emit(duration)

        // Only ZERO ends the loop; a null duration keeps polling every second until a participant
        // with a start time appears.
        if (duration == Duration.ZERO) break
        delay(1000)
    }
}
