package notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

/** Pull to refresh of the notifications: loads the first page again, then hides the spinner. */
class RefreshListener(private val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The fragment's own view model: same owner, factory and key as its `by viewModels()`.
        val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
        // requireView throws if the fragment has no view when a refresh fires.
        val swipeRefresh = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Scoped to the view lifecycle, so leaving the screen cancels the load and the spinner is
        // not touched after its view is gone.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadNotifications()
            swipeRefresh.isRefreshing = false
        }
    }
}
