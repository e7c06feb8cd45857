/*
 * Adds a top gap equal to the general spacing dimension above every list item except the one at
 * adapter position 0.
 */
package app.timeline

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R

class HeaderSpacingDecoration(
    private val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views without a position get NO_POSITION (-1), so they, like the first item, keep a zero
        // top offset.
        if (parent.getChildAdapterPosition(view) > 0 // Do not offset the first item
        ) {
            outRect.top = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_general)
        }
    }
}
