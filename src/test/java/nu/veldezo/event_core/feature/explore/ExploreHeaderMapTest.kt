package nu.veldezo.event_core.feature.explore

import app.viewholder.MapViewHolder
import com.google.android.gms.maps.model.LatLng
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

@RunWith(RobolectricTestRunner::class)
class ExploreHeaderMapTest : ServerTest() {

    @Test
    fun liveTrackingHeaderShowsTheFirstRaceRouteAndOpensTheTrackingMap() {
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        main.binding.bottomNav.selectedItemId = R.id.explore

        var holder: MapViewHolder? = null
        awaitMain {
            val explore = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()
            holder = explore?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.headerRecycler)
                ?.findViewHolderForAdapterPosition(0) as? MapViewHolder
            holder?.googleMap?.polylines?.isNotEmpty() == true
        }
        val map = holder!!.googleMap!!
        // Race 1 (Trail 21 km) starts and ends at 51.17, 5.37: the route, a round and a pin marker there.
        val start = LatLng(51.17, 5.37)
        assertEquals(11, map.polylines.single().points.size)
        assertEquals(listOf(start, start), map.markers.map { it.position })

        holder!!.binding.button.performClick()
        awaitMain { main.navController.currentDestination?.id == R.id.tracking_map }
    }
}
