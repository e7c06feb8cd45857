/*
 * Holds the circuit breaker dialog's state: a view tracker, the moment this view model was
 * created, and a Boolean close event.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.circuitbreaker.ViewTracker
import java.time.LocalDateTime

class CircuitBreakerDialogViewModel(
    val analytics: ViewTracker
) : ViewModel() {

    var startTime: LocalDateTime = LocalDateTime.now()

    /**
     * Set by the countdown (CircuitBreakerTimerCoroutine) when the time is up.
     */
    val mutableCloseEvent = MutableLiveData<Boolean>()
    /**
     * Same object as mutableCloseEvent, typed read-only so observers cannot post through it.
     */
    val closeEvent: LiveData<Boolean> = mutableCloseEvent
}
