/*
 * Robolectric tests of the explore tab. They cover the live-tracking map header, the notifications
 * bell dot and the FAQ shortcut tile, all run against the `server` data the tests edit. Each test
 * first calls openExplore, which sets `main`. After that, explore() can find the ExploreFragment
 * inside the nav host's child fragments. Loading is asynchronous, so every check polls with
 * awaitMain until views, adapters or the nav destination reach the expected state. Nothing is read
 * directly after an action.
 */
package nu.veldezo.event_core.feature.explore

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.timeline.ShortcutAdapter
import app.viewholder.MapViewHolder
import badge.NotificationBadge
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment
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

@RunWith(RobolectricTestRunner::class)
class ExploreHeaderMapTest : ServerTest() {

    /**
     * Set only by openExplore. Any test or explore() call that reads it first fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** Starts as the launcher does on event 22 and opens the explore tab. */
    private fun openExplore() {
        // Dropping event 23 leaves event 22 as the only one. With one event, the splash opens its
        // timeline instead of the events overview.
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The intent is peeked, not taken, so it is still queued when the next line takes it with
        // nextStartedActivity.
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        // MainActivity is built from the splash's own intent, so it gets the same extras as a real
        // launch.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The tab is switched only after the start destination is reached, so the selection is not
        // overridden by the initial navigation.
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        main.binding.bottomNav.selectedItemId = R.id.explore
    }

    /**
     * The nav host is asserted present, but the ExploreFragment lookup returns null until that
     * fragment is added. Callers therefore use safe calls inside their polls.
     */
    private fun explore() = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()

    @Test
    fun liveTrackingHeaderShowsTheFirstRaceRouteAndOpensTheTrackingMap() {
        openExplore()
        // Declared outside the poll so the lambda can keep the last holder it found for use after
        // the wait.
        var holder: MapViewHolder? = null
        awaitMain {
            // Position 0 of the header strip must be bound and must be a MapViewHolder. Until then
            // the cast gives null and the poll repeats.
            holder = explore()?.view?.findViewById<RecyclerView>(R.id.headerRecycler)
                ?.findViewHolderForAdapterPosition(0) as? MapViewHolder
            // The poll ends only once the map exists and at least one polyline has been drawn,
            // meaning the route has loaded.
            holder?.googleMap?.polylines?.isNotEmpty() == true
        }
        val map = holder!!.googleMap!!
        // Race 1 (Trail 21 km) starts and ends at 51.17, 5.37: the route, a round and a pin marker there.
        val start = LatLng(51.17, 5.37)
        // single() also requires exactly one polyline. A second route line would fail here even if
        // the point count matched.
        assertEquals(11, map.polylines.single().points.size)
        // The two markers must be in this order, and both must sit on the shared start/finish
        // point.
        assertEquals(listOf(start, start), map.markers.map { it.position })

        // The header's button is the way into the tracking map. The test passes only if the nav
        // controller reaches tracking_map.
        holder!!.binding.button.performClick()
        awaitMain { main.navController.currentDestination?.id == R.id.tracking_map }
    }

    @Test
    fun bellDotHidesOnceTheNotificationsWereRead() {
        openExplore()
        // The dot must first be visible, which requires unread notifications on the server, or the
        // hiding at the end would prove nothing.
        awaitMain { explore()?.view?.findViewById<View>(R.id.unreadIndicator)?.isVisible == true }
        explore()!!.requireView().findViewById<View>(R.id.notificationsButton).performClick()
        // Leaving before the read call has answered would cancel it before the count is cleared.
        awaitMain(30_000) { main.navController.currentDestination?.id == R.id.notification_list_dest && server.read.isNotEmpty() && NotificationBadge.count.value == 0 }
        // Popping returns to the explore tab, whose dot must then follow the cleared badge count.
        main.navController.popBackStack()
        awaitMain { explore()?.view?.findViewById<View>(R.id.unreadIndicator)?.isVisible == false }
    }

    @Test
    fun faqTileOpensTheFaqArticle() {
        openExplore()
        var strip: RecyclerView? = null
        // -1 means not found. indexOfFirst also gives -1, and the elvis operator covers a missing
        // or differently typed adapter.
        var faq = -1
        awaitMain {
            strip = explore()?.view?.findViewById(R.id.widgetRecycler)
            // The tile is found by its type in the adapter's current list, not by a fixed
            // position, so reordering the strip does not break the test.
            faq = (strip?.adapter as? ShortcutAdapter)?.currentList?.indexOfFirst { it.type == "faq" } ?: -1
            faq >= 0
        }
        // The strip scrolls sideways to the FAQ tile, its last.
        strip!!.scrollToPosition(faq)
        // A RecyclerView only creates holders for laid-out items. The scroll must take effect
        // before the tile's holder can be clicked.
        awaitMain { strip!!.findViewHolderForAdapterPosition(faq) != null }
        strip!!.findViewHolderForAdapterPosition(faq)!!.itemView.performClick()
        awaitMain {
            // The FAQ sheet is a child of ExploreFragment's own fragment manager, not of the nav
            // host.
            val sheet = explore()!!.childFragmentManager.fragments.filterIsInstance<FaqArticleBottomSheetFragment>().firstOrNull()
            sheet?.view?.findViewById<TextView>(R.id.articleText)?.text?.contains("Can I change my distance?") == true
        }
    }
}
