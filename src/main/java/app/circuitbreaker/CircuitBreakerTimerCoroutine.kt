package app.circuitbreaker

import androidx.lifecycle.LiveDataScope
import app.util.DateFormatter
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel

class CircuitBreakerTimerCoroutine(
    private val startTime: LocalDateTime,
    private val viewModel: CircuitBreakerDialogViewModel
) {
    //--------------------------------------------------------------------------

    /**
     * Emits the remaining time every second until 60 seconds after [startTime]
     */
    suspend fun invokeSuspend(scope: LiveDataScope<String>) {
        // The countdown is fixed at 60 seconds from startTime, so a startTime already over a
        // minute old closes at once.
        val endTime = startTime.plusSeconds(60)
        while (true) {
            // Get remaining time
            val currentTime = LocalDateTime.now()
            // Measured from now to endTime, so a delayed loop still shows true wall-clock time
            // left.
            var remainingDuration = Duration.between(currentTime, endTime)

            // No negative duration
            if (remainingDuration.isNegative) {
                remainingDuration = Duration.ZERO
            }

            // Auto close
            if (remainingDuration == Duration.ZERO) {
                // The close event is raised before the loop ends, and no zero value is emitted
                // first.
                viewModel.mutableCloseEvent.value = true
                // Breaking here is the only exit; without it the loop would keep emitting zero
                // every second.
                break
            }

            // Set the remaining time
            scope.emit(DateFormatter.formatDuration(remainingDuration, false))

            // Wait for one second
            delay(1000L)
        }
    }

}
