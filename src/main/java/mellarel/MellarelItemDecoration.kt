package mellarel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A thin gap above every multi-sport row but the first. */
class MellarelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first row (position 0) and a view being removed (NO_POSITION, -1) get no gap. 4 dp
        // is 8 px at density 2.0.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = (4 * view.resources.displayMetrics.density).toInt()
    }
}
