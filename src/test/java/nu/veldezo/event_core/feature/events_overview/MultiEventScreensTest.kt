/*
 * Drives the app from the splash screen into the multi-event overview and through its event list,
 * event detail, sport map and filter sheet. Each test begins with start, which keeps the activity
 * controller for lifecycle changes. It then polls with awaitMain until the expected screen, view
 * or map state appears. Where navigation leads is checked by the fragment on top of the nav host
 * and by the intent the activity last started.
 */
package nu.veldezo.event_core.feature.events_overview

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.ServerTest
import testing.awaitMain
import theme.ThemeColors

@RunWith(RobolectricTestRunner::class)
class MultiEventScreensTest : ServerTest() {

    /**
     * Kept so a test can move the activity through pause, stop and restart.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Starts the app as the launcher does; with two events it opens the events overview. */
    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash starts the next activity only after some work, so the test polls for that
        // intent and passes it on unchanged.
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        awaitMain { main.navController.currentDestination?.id == R.id.events_overview }
        return main
    }

    /**
     * The last child of the nav host is the screen on top, dialog sheets included.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments.last()

    /** Clicks the item of [recycler] whose text starts with [text]. */
    private fun click(recycler: RecyclerView, text: String) {
        var item: android.view.View? = null
        awaitMain {
            // A row counts when it is itself a TextView, or holds text1 or title, and its text has
            // the prefix; rows are checked until the recycler has bound one.
            item = (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { (it as? TextView ?: it.findViewById(android.R.id.text1) ?: it.findViewById(R.id.title))?.text?.startsWith(text) == true }
            item != null
        }
        item!!.performClick()
    }

    @Test
    fun eventsListOpensTheTappedEventsTimeline() {
        val main = start()
        main.navController.navigate(R.id.action_events_overview_to_eventsList)
        awaitMain { main.navController.currentDestination?.id == R.id.eventsList }
        click(main.screen().requireView().findViewById(R.id.recycler), "Kempen Bike Tour")

        awaitMain { main.screen() is TimelineFragment }
        // The timeline opened is the tapped event's, id 23.
        assertEquals(23L, (main.screen() as TimelineFragment).viewModel.eventId)
        // The active theme event follows the opened event.
        awaitMain { ThemeColors.getActiveEventId() == 23L }
    }

    @Test
    fun eventDetailKeepsOneMapWhenTheAppComesBack() {
        val main = start()
        main.navController.navigate(R.id.eventDetail, bundleOf("eventId" to 23L))
        // Only the map fragments hosted by the sheet are counted.
        fun maps() = (main.screen() as EventDetailBottomSheetFragment).childFragmentManager.fragments.filterIsInstance<SupportMapFragment>()
        awaitMain { main.screen() is EventDetailBottomSheetFragment && maps().size == 1 }
        controller.pause().stop()
        // Bringing the activity back must not add a second map fragment to the sheet.
        controller.restart().resume()
        awaitMain { main.screen().isResumed }
        assertEquals(1, maps().size)
    }

    /** Taps [sport] in the overview's sports row and returns the events map it opens. */
    private fun MainActivity.openSportMap(sport: String): EventsFilterMapFragment {
        val overview = screen().requireView().findViewById<RecyclerView>(R.id.recycler)
        var sports: RecyclerView? = null
        // Position 1 of the overview list holds the sports row, a nested recycler.
        awaitMain { sports = overview.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.recyclerView); sports != null }
        click(sports!!, sport)
        awaitMain { screen() is EventsFilterMapFragment }
        return screen() as EventsFilterMapFragment
    }

    @Test
    fun overviewSportOpensTheFilterMapWhoseEventOpensTheEvent() {
        val main = start()
        val map = main.openSportMap("Cycling")
        awaitMain { map.googleMap?.markers?.map { it.title } == listOf("Kempen Bike Tour") }
        // The click listener is invoked directly with the single marker.
        map.googleMap!!.onMarkerClickListener.onMarkerClick(map.googleMap!!.markers[0])
        // Tapping a marker starts an activity with the event id as a string extra.
        assertEquals("23", shadowOf(main).nextStartedActivity.getStringExtra("event_id"))
    }

    @Test
    fun filterSheetsCyclingLeavesOnlyTheCyclingEventsMarkersAndResetBringsEveryEventBack() {
        val main = start()
        val map = main.openSportMap("Running")
        // The running map shows only the running event's marker at first.
        awaitMain { map.googleMap?.markers?.map { it.title } == listOf("Forest Trail") }

        map.requireView().findViewById<android.view.View>(R.id.filterButton).performClick()
        awaitMain { main.screen() is EventFilterBottomSheetFragment }
        val sheet = main.screen().requireView()
        click(sheet.findViewById(R.id.recycler), "Cycling")
        // Choosing cycling in the sheet replaces the map's markers with the cycling event's.
        awaitMain { map.googleMap?.markers?.map { it.title } == listOf("Kempen Bike Tour") }
        sheet.findViewById<android.view.View>(R.id.reset).performClick()
        // Sorted because the marker order after a reset is not asserted.
        awaitMain { map.googleMap?.markers?.map { it.title }?.sorted() == listOf("Forest Trail", "Kempen Bike Tour") }
    }
}
