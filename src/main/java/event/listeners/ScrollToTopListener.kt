/*
 * Each time the watched view scrolls, shows or hides a fragment's scroll-to-top button based on
 * the first visible row of its list. The type value picks the fragment class to cast to, so a
 * mismatched pair throws a cast exception.
 */
package event.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment

// type 0 is the search events list, any other value the ranking list
class ScrollToTopListener(private val fragment: Fragment, private val type: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        when (type) {
            0 -> {
                val searchFragment = fragment as SearchEventsFragment
                val layoutManager =
                    searchFragment.binding.recycler.layoutManager as LinearLayoutManager
                // Example: with the first visible item at position 2 the button shows, while at 0
                // or 1 it stays hidden.
                searchFragment.binding.scrollToTopButton.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() > 1) View.VISIBLE else View.GONE
            }

            else -> {
                val layoutManager =
                    (fragment as RankingListFragment).binding.recyclerView.layoutManager as LinearLayoutManager
                // The ranking list waits one row longer, so position 3 is the first that shows the
                // button.
                fragment.binding.scrollToTopButton.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
        }
    }
}
