/*
 * Spaces explore grid cells by adapter position, reading the small spacing dimension again on
 * every call.
 */
package explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

class ExploreGridItemDecoration(private val fragment: ExploreFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        val position = parent.getChildAdapterPosition(view)
        // Positions 0 and 1 keep a zero left offset, while position 4, for example, gets the full
        // spacing on its left.
        if (position != 0 && position != 1) {
            outRect.left = spacing
        }
        // Odd positions also get half the spacing on top, so with spacing 8, position 3 gets a top
        // offset of 4.
        if (position % 2 == 1) {
            outRect.top = spacing / 2
        }
    }
}
