package tracking

import android.content.Context
import android.text.format.DateFormat
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Date
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.formatElapsed

/**
 * How far a participant has come along the race course.
 */
class ParticipantProgress(@JvmField val participant: Participant, private val race: Race?) {
    /**
     * Clamped to 0–100, e.g. 5.2 of 21.1 km gives about 24.6. No race or a zero distance gives 0.
     */
    fun percentage(): Float =
        if (race != null && race.distance > 0) (participant.distance / race.distance * 100).toFloat().coerceIn(0f, 100f) else 0f

    /** e.g. "5.2 / 21.1 km", in the distance unit of the settings. */
    fun progressText(context: Context): String =
        if (race == null) "" else "${race.copy(distance = participant.distance).formatDistance(context, false)} / ${race.formatDistance(context, true)}"

    /** The start's clock time before the start, else the race time so far (or at the finish). */
    fun formattedTime(context: Context): String =
        if (participant.state == ParticipantState.BEFORE) {
            // Clock time in the device's 12- or 24-hour setting.
            DateFormat.getTimeFormat(context).format(Date.from(participant.startTime.toInstant()))
        } else {
            participant.timeText()
        }

    /** The race time at the finish; while racing, the time the finish is expected at the current pace. */
    fun finishTime(): String {
        // Timed from the ranking start when there is one, else from the scheduled start.
        val start = participant.rankingStart ?: participant.startTime
        // A finished participant gets the final time, without projecting.
        participant.finishTime?.let { return formatElapsed(Duration.between(start, it)) }
        val elapsed = Duration.between(start, ZonedDateTime.now())
        val share = percentage() / 100
        // Projects the full time from the pace so far: 30 minutes at 25% gives 2 hours. No
        // progress yet gives "".
        return if (share > 0f) formatElapsed(Duration.ofSeconds((elapsed.seconds / share).toLong())) else ""
    }
}

/**
 * The progress accepts a null race and then shows 0% and no distance text.
 */
fun Participant.toProgress() = ParticipantProgress(this, race)
