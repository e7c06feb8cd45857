/*
 * Emits the time left until a race's start into a LiveData scope about once a second, and ends
 * with a zero duration once the start has passed.
 */
package app.tracking

import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime

import androidx.lifecycle.LiveDataScope

import kotlinx.coroutines.delay

import nu.veldezo.event_core.data.model.Race

class CountDownToRaceStartCoroutine(private val race: Race) {
    suspend fun run(collector: LiveDataScope<Duration>) {
        while (true) {
            val duration = Duration.between(
                ZonedDateTime.now(ZoneOffset.UTC),
                race.startTime
            )

            // A start 90 seconds away emits 90 s, then about 89 s a second later. Once now reaches
            // or passes the start, zero is emitted and the loop ends, so no negative value is ever
            // sent.
            if (duration.isNegative || duration.isZero) {
                collector.emit(Duration.ZERO)
                break
            } else {
                collector.emit(duration)
            }

            delay(1000L)
        }
    }
}
