package clicks

import android.view.View
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline's scroll-to-top button: back to the first update with the app bar expanded.
 */
class ViewClickListener(
    private val fragment: TimelineFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.recycler.scrollToPosition(0)
        // The app bar is expanded as well, with animation, so the header shows along with the
        // first update.
        fragment.binding.appBarLayout.setExpanded(true, true)
    }
}
