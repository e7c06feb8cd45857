/*
 * Adds spacing pixels to the left of each sport item after the first, giving equal gaps between
 * sports in a row.
 */
package holders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SportListSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // The first item (position 0) and a detached view (NO_POSITION, -1) both keep a zero left
        // offset.
        if (itemPosition > 0) {
            outRect.left = spacing
        }
    }
}
