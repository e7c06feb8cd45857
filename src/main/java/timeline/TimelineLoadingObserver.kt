package timeline

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Shows the pull-to-refresh spinner while the timeline loads.
 */
class TimelineLoadingObserver(
    private val fragment: TimelineFragment,
) : Observer<Boolean> {
    /**
     * True shows the spinner; false hides it, also ending a pull the user started.
     */
    override fun onChanged(value: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = value
    }
}
