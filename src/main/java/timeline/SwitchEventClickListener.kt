package timeline

import android.view.View
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The switch-event button: opens the events overview ([kind] 0 is the only use).
 */
class SwitchEventClickListener(
    private val fragment: TimelineFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mainViewModel.openEvents(fragment.requireActivity())
    }
}
