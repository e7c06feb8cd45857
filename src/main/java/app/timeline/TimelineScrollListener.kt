package app.timeline

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class TimelineScrollListener(
    private val fragment: TimelineFragment,
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Shows the button once the first visible position exceeds 2, e.g. 3 shows it and 2
        // hides it.
        val isScrolledDown = (fragment.binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 2
        fragment.binding.scrollToTopButton.isVisible = isScrolledDown
    }
}
