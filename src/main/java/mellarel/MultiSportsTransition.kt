package mellarel

import nu.veldezo.event_core.data.model.formatElapsed
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The transition between two legs of a multi-sport race: from the finish of one leg to the start
 * of the next.
 */
class MultiSportsTransition(private val from: ZonedDateTime?, private val to: ZonedDateTime?) {
    /** Time in the transition so far, or its whole length once the next leg started; empty before it began. */
    fun elapsedTime(): String {
        val start = from ?: return ""
        // While the next leg has not started, the end is now, so each call returns a longer time.
        return formatElapsed(Duration.between(start, to ?: ZonedDateTime.now()))
    }
}
