package timeline.header

import app.util.DateFormatter
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown of a counter holder: shows the time left to [targetDate] every second until it is
 * reached.
 */
class StartCounterAction(
    private val targetDate: ZonedDateTime,
    private val holder: HeaderCounterViewHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Compared by instant, so the target's zone does not matter.
            val left = Duration.between(DateFormatter.currentDateTimeUtc(), targetDate)
            // Once past the target, zero is shown rather than a negative time.
            holder.showTimeLeft(if (left.isNegative) Duration.ZERO else left)
            // Stops only after zero has been shown, so the last frame reads zero.
            if (left.isNegative || left.isZero) return
            // With 2300 ms left this waits 700 ms; a whole second left waits a full 1000 ms.
            delay(1000L - left.toMillis() % 1000L)
        }
    }
}
