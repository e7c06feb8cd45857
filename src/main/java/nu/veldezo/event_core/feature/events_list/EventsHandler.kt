/*
 * Shows the load-error string in a long Snackbar, attached through the given view to its
 * hierarchy.
 */
package nu.veldezo.event_core.feature.events_list

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.mylaps.eventapp.boslandtrail2021.R

/** The events list's error message. */
object EventsHandler {
    fun showError(view: View) = Snackbar.make(view, R.string.error_load_error, Snackbar.LENGTH_LONG).show()
}
