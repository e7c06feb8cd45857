package tracking

import android.content.Context
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/**
 * How far a participant has come along the race course.
 */
class ParticipantProgress(@JvmField val participant: Participant, private val race: Race) {
    fun percentage(): Float =
        if (race.distance > 0) (participant.distance / race.distance * 100).toFloat().coerceIn(0f, 100f) else 0f

    /** e.g. "5.2 / 21.1 km", in the distance unit of the settings. */
    fun progressText(context: Context): String =
        "${race.copy(distance = participant.distance).formatDistance(context, false)} / ${race.formatDistance(context, true)}"
}
