package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Kind 1 (circuit breaker): closes the app when the countdown has ended. */
class CloseEventObserver(private val fragment: Fragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.activity?.finishAffinity()
    }
}
