/*
 * Adds left spacing between explore list items, reading the small spacing dimension again on every
 * layout pass.
 */
package explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

class ExploreListItemDecoration(private val fragment: ExploreFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        val position = parent.getChildAdapterPosition(view)
        // The first item stays flush, and every later one, such as position 1, gets the full
        // spacing on its left.
        if (position != 0) {
            outRect.left = spacing
        }
    }
}
