package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Circuit breaker: closes the app when the countdown has ended. */
class CloseEventObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False is ignored. With no activity attached, nothing happens.
        if (value) fragment.activity?.finishAffinity()
    }
}
