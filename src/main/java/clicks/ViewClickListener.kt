package clicks

import android.view.View
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline's scroll-to-top button: back to the first update with the app bar expanded
 * ([kind] 18 is the only use).
 */
class ViewClickListener(
    private val fragment: TimelineFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.recycler.scrollToPosition(0)
        fragment.binding.appBarLayout.setExpanded(true, true)
    }
}
