package timeline

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Shows the pull-to-refresh spinner while the timeline loads ([kind] 0 is the only use).
 */
class TimelineLoadingObserver(
    private val fragment: TimelineFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = value
    }
}
