package scrolling

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls so that the target row ends up at the top of the list.
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Aligns the target row's top with the list's top instead of the nearest edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
