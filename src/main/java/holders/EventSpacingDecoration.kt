/*
 * Puts spacing pixels to the left of every event item except the first, leaving even gaps between
 * neighbours.
 */
package holders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EventSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Position 0 gets no offset, and so does NO_POSITION (-1), which is returned for a view no
        // longer tied to an adapter item.
        if (itemPosition > 0) {
            outRect.left = spacing
        }
    }
}
