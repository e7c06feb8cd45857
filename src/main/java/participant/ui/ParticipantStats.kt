package participant.ui

import android.content.Context
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import tracking.toProgress

/**
 * What a participant row shows of the race: the status line and the progress ring.
 */
class ParticipantStats(private val participant: Participant) {
    /**
     * Computed once from the participant at construction, so changed data needs a new instance
     * (see stats()).
     */
    private val progress = participant.toProgress()

    fun progress(): Float = progress.percentage()

    /** The start time before the start, the distance covered while racing, the position after. */
    fun statusText(context: Context): String = when (participant.state.raceState) {
        RaceState.BEFORE -> progress.formattedTime(context)
        RaceState.DURING -> progress.progressText(context)
        // After the race the participant's own status text is shown instead of anything from the
        // progress.
        RaceState.AFTER -> participant.statusText()
    }
}

fun Participant.stats() = ParticipantStats(this)
