/*
 * Shifts each sport item after the first right by spacing pixels, so sports sit evenly apart.
 */
package holders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SportSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Position 0 and NO_POSITION (-1) get no left offset.
        if (itemPosition > 0) {
            outRect.left = spacing
        }
    }
}
