/*
 * Opens the event search from the overview's search bar, then checks a query result and the
 * scroll-to-top button. openSearch starts the splash and carries its intent to MainActivity. It
 * then polls, moving the main looper's clock forward, until the search fragment's list has items.
 */
package nu.veldezo.event_core.feature.events_search

import android.os.Looper
import android.view.View
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchEventsFragmentTest : ServerTest() {

    /** Starts the app (two events: the overview) and opens the event search from its search bar. */
    private fun openSearch(): Pair<MainActivity, SearchEventsFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the intent queued, so nextStartedActivity below can still take it.
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.events_overview }
        main.findViewById<View>(R.id.searchBar).performClick()
        var search: SearchEventsFragment? = null
        awaitMain {
            // The search waits out a 500 ms debounce on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            search = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<SearchEventsFragment>().firstOrNull()
            (search?.binding?.recycler?.adapter?.itemCount ?: 0) > 0
        }
        return main to search!!
    }

    @Test
    fun lommelFindsKempenBikeTourWhichOpensItsEventFromTheSplash() {
        val (main, search) = openSearch()
        // Setting the text starts a new debounced search.
        search.binding.searchBarInput.setText("Lommel")
        awaitMain {
            // Each poll moves the clock 100 ms, so about five polls cross the 500 ms debounce.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Both the view model's result and the bound rows must show the single match.
            search.viewModel.events.value?.map { it.name } == listOf("Kempen Bike Tour") && search.binding.recycler.childCount == 1
        }
        search.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        // A result opens through SplashActivity rather than MainActivity, with the event id as a
        // string extra.
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("23", next.getStringExtra("event_id"))
    }

    @Test
    fun scrollToTopButtonShowsOnceTheListScrolledAway() {
        // Enough events to scroll: copies of event 23 under new ids.
        val template = server.events.first { it["id"] == 23L }
        (100L..119L).forEach { id -> server.events.add(LinkedHashMap(template).apply { put("id", id) }) }
        // The extra events are added before the app starts, so the first search already returns
        // them.
        val (_, search) = openSearch()
        val recycler = search.binding.recycler
        awaitMain { recycler.adapter!!.itemCount > 5 }
        // Hidden while the list is at the top.
        assertEquals(View.GONE, search.binding.scrollToTopButton.visibility)
        // Scrolling to the last item moves the first one out of view.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        awaitMain { search.binding.scrollToTopButton.visibility == View.VISIBLE }
    }
}
