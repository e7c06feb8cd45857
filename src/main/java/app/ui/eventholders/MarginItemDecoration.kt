/*
 * Adds a small left gap before every item except the first; the size comes from the
 * spacing_general_small dimension.
 */
package app.ui.eventholders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * An item decoration to set spacing between items in a horizontal RecyclerView
 */
class MarginItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 stays flush with the edge; a view with no adapter position (-1) still gets
        // the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = recyclerView.resources
                .getDimensionPixelSize(R.dimen.spacing_general_small)
        }
    }
}
