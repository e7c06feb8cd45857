/*
 * A click listener that passes the timeline fragment's activity to the main view model's
 * openEvents.
 */
package timeline

import android.view.View
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The switch-event button: opens the events overview.
 */
class SwitchEventClickListener(
    private val fragment: TimelineFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireActivity throws if the fragment is detached when the tap arrives.
        fragment.mainViewModel.openEvents(fragment.requireActivity())
    }
}
