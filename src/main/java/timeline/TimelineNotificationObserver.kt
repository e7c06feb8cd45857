/*
 * Observes either the unread count or a load error, depending on kind, and updates the timeline
 * fragment's binding.
 */
package timeline

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.data.model.NetworkError

/**
 * [kind] 0: the unread notification count (shows the dot above the bell); 1: a load error (shown
 * in a snackbar).
 */
class TimelineNotificationObserver(
    private val fragment: TimelineFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null count is treated as zero and hides the dot; a count of 3, for example, shows
            // it.
            0 -> fragment.binding.unreadIndicator.isVisible = ((value as Int?) ?: 0) > 0
            else -> {
                // Any kind other than 0 lands here, so the value must be a non-null NetworkError
                // or the cast throws.
                val error = value as NetworkError
                val root = fragment.binding.root
                // Uses the generic network message when the error yields none.
                val message = error.getMessage(root.context) ?: root.context.getString(R.string.network_error_generic)
                Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
