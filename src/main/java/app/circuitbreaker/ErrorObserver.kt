/*
 * An Observer that turns each emitted NetworkError into a long toast, using the error's message or
 * a generic load-error text when it has none.
 */
package app.circuitbreaker

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.shared.data.model.NetworkError

/** Shows a view model's error as a toast (newsletter, notifications). */
class ErrorObserver(private val fragment: Fragment) : Observer<NetworkError> {
    override fun onChanged(value: NetworkError) {
        // No toast is shown while the fragment has no context.
        val context = fragment.context ?: return
        Toast.makeText(context, value.message ?: context.getString(R.string.error_load_error), Toast.LENGTH_LONG).show()
    }
}
