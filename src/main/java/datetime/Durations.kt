package datetime

import app.util.DurationFormatter
import java.time.Duration

/**
 * Hands the duration to [block] as days, hours, minutes, seconds and millis; with [roundUp] a
 * started second counts as a whole one.
 */
fun <R> Duration.getDaysHoursMinutesSeconds(roundUp: Boolean, block: (Long, Int, Int, Int, Int) -> R): R {
    // Rounds up to whole seconds: 1,001 ms becomes 2,000 and 2,000 stays, so millis is then 0.
    val millis = if (roundUp) (toMillis() + 999) / 1000 * 1000 else toMillis()
    val seconds = millis / 1000
    // E.g. 90,061,000 ms gives 1 day, 1 h, 1 min, 1 s, 0 ms.
    return block(seconds / 86_400, (seconds / 3600 % 24).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt(), (millis % 1000).toInt())
}

/** e.g. "05:12:33"; days are folded into the hours. */
fun Duration.toDisplayString(): String = getDaysHoursMinutesSeconds(false, DurationFormatter(null, false, true, true))
