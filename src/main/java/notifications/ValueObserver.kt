/*
 * Pushes each notifications list it observes into the NotificationsAdapter of the fragment's
 * recycler view.
 */
package notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Notification

/** Shows a new list in the notifications screen's list. */
class ValueObserver(private val fragment: Fragment) : Observer<List<Notification>> {
    override fun onChanged(value: List<Notification>) {
        // An emission while the fragment has no view, before onCreateView or after onDestroyView,
        // is dropped.
        val recycler = fragment.view?.findViewById<RecyclerView>(R.id.recycler) ?: return
        (recycler.adapter as? NotificationsAdapter)?.submitList(value)
    }
}
