package notifications

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page of notifications once the list is scrolled to its end. */
class ScrollListener(private val fragment: Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy > 0 skips upward scrolls and layout passes (dy 0); canScrollVertically(1) is false at
        // the bottom.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            (recyclerView.adapter as? NotificationsAdapter)?.onLoadNext()
        }
    }
}
