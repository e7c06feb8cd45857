package circuitbreaker

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment

/** The "close app" button closes the app. */
class CloseClickListener(private val fragment: CircuitBreakerDialogFragment) : View.OnClickListener {
    /**
     * finishAffinity closes this activity and the ones below it in the same task, which closes the
     * app's screens.
     */
    override fun onClick(view: View) = fragment.requireActivity().finishAffinity()
}

/** Shows the remaining time of the countdown on the "close app" button. */
class TimerObserver(private val fragment: CircuitBreakerDialogFragment) : Observer<String> {
    override fun onChanged(value: String) {
        // The view may be gone when the timer ticks; then the button text is not updated.
        fragment.view?.findViewById<Button>(R.id.closeAppButton)?.text =
            fragment.getString(R.string.circuit_breaker_close_app_timer, value)
    }
}
