/*
 * Exercises event 22's tracking map under Robolectric: route, timing loops, POIs and passings on
 * the GoogleMap, the race picker, the participant pager, the race detail sheet and GPS
 * self-tracking. startMain removes event 23 from the server, so the splash opens event 22 without
 * an extra. openMap navigates to the map destination with arguments, and map obtains the GoogleMap
 * from the fragment's SupportMapFragment. The map's data is debounced, so checks on it go through
 * awaitClock, which moves the main looper's clock forward 100 ms on each pass.
 */
package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import java.time.Duration
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class TrackingMapTest : ServerTest() {

    /** Starts the app on event 22 as the launcher does. */
    fun startMain(): MainActivity {
        // With only event 22 on the server, the splash resolves it without an event_id extra.
        server.events.removeIf { it["id"] == 23L }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the Intent queued, so the next line can still take it
        // with nextStartedActivity.
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        return main
    }

    /**
     * Takes the last fragment added to the nav host, so a sheet opened over the map is returned
     * instead of the map.
     */
    fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.event_nav_host)?.childFragmentManager?.fragments?.lastOrNull()

    fun openMap(main: MainActivity, vararg args: Pair<String, Any?>): TrackingMapFragment {
        // The pairs become the destination's argument bundle, for example raceId to 1L, or
        // participantId and raceId together.
        main.navController.navigate(R.id.action_global_tracking_map, bundleOf(*args))
        awaitMain { shown(main) is TrackingMapFragment }
        return shown(main) as TrackingMapFragment
    }

    /** As awaitMain, letting the main looper's clock run on, for the map's debounced data. */
    fun awaitClock(done: () -> Boolean) = awaitMain(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    fun map(fragment: TrackingMapFragment): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.fragments.first() as SupportMapFragment).getMapAsync { map = it }
        // This relies on the getMapAsync callback having run before it returns; if it has not,
        // map!! throws a NullPointerException.
        return map!!
    }

    @Test
    fun mapOfARaceShowsRoutePoisAndPassings() {
        val fragment = openMap(startMain(), "raceId" to 1L)
        val map = map(fragment)
        // Route, 4 timing loops and 2 POIs, and the passings of the followed runners 103 and 108.
        awaitClock { map.polylines.size == 1 && map.markers.size == 8 }
        // Markers are identified by their titles: one POI and the passings of two followed
        // runners.
        assertTrue(map.markers.any { it.title == "Water point" } && map.markers.any { it.title == "Daan Jacobs" } && map.markers.any { it.title == "Ines Wouters" })
        // The race 1 route from the server has 11 points.
        assertEquals(11, map.polylines[0].points.size)
        // The camera is expected to end up centred within this latitude band around the route.
        assertTrue(map.cameraPosition.target.latitude in 51.11..51.17)
        // The race button shows the name of the race passed as raceId.
        assertEquals("Trail 21 km", fragment.binding.raceButton.text.toString())
    }

    @Test
    fun pickingAnotherRaceRedrawsTheMap() {
        val main = startMain()
        val fragment = openMap(main, "raceId" to 1L)
        val map = map(fragment)
        // Waits for the first race's route, so the switch starts from a drawn map.
        awaitClock { map.polylines.isNotEmpty() }
        fragment.binding.raceButton.performClick()
        awaitMain { shown(main) is RaceListBottomSheetFragment }
        val recycler = (shown(main) as RaceListBottomSheetFragment).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waits until all 3 races are both in the adapter and laid out as children, so
        // getChildAt(1) is the second race's row.
        awaitMain { recycler.adapter!!.itemCount == 3 && recycler.childCount == 3 }
        recycler.getChildAt(1).performClick()
        // The switch shows in the button text and in a marker belonging only to the second race.
        // awaitClock also lets the debounce run out.
        awaitClock { fragment.binding.raceButton.text.toString() == "Trail 10 km" && map.markers.any { it.title == "Olivia Hermans" } }
        // No marker of the first race's runners is left, so the map was redrawn rather than added
        // to.
        assertTrue(map.markers.none { it.title == "Daan Jacobs" })
    }

    @Test
    fun mapOpensOnAParticipant() {
        val fragment = openMap(startMain(), "participantId" to 103L, "raceId" to 1L)
        // Opening on participant 103 in race 1 fills the participant pager with 2 pages.
        awaitClock { (fragment.binding.participantPager.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun raceButtonLongPressOpensTheRaceDetail() {
        val main = startMain()
        val fragment = openMap(main, "raceId" to 1L)
        // Waits for the race name, so the race is loaded before the long press.
        awaitClock { fragment.binding.raceButton.text.toString() == "Trail 21 km" }
        fragment.binding.raceButton.performLongClick()
        awaitMain { shown(main) is RaceDetailBottomSheetFragment }
        val sheet = shown(main) as RaceDetailBottomSheetFragment
        // Race 1 has 14 runners and 2 POIs.
        awaitClock { sheet.binding.participantsValue.text.toString() == "14" && sheet.binding.poiRecycler.adapter!!.itemCount == 2 && !sheet.binding.loadingIndicator.isShown }
    }

    @Test
    fun gpsSelfTrackingSendsPassingsUntilTheFinish() {
        // Logs in as the account linked to participant 103 and grants fine location, both before
        // the GPS button is pressed.
        login()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = openMap(startMain(), "raceId" to 1L)
        // The GPS button appears with the map's data, so it is awaited with the clock running.
        awaitClock { fragment.binding.gpsButton.isShown }
        fragment.binding.gpsButton.performClick()
        // Participant 103 has finished already, so the start asks to start again.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns the latest GpsTrackingService start among the services the app asked to start,
        // or null if there is none.
        fun started() = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == GpsTrackingService::class.java.name }
        awaitMain { started() != null }
        // Robolectric records a service start but does not run it, so the service is built from
        // that same Intent and its start command is called here.
        val service = Robolectric.buildService(GpsTrackingService::class.java, started()).create().startCommand(0, 1).get()
        // The 7 km, 14 km and finish loops of race 1, reached 40, 80 and 120 minutes after the start.
        listOf(51.13073 to 5.41565, 51.13073 to 5.32435, 51.17 to 5.37).forEachIndexed { i, (lat, lng) ->
            FusedLocationProviderClient.pushLocations(listOf(Location("gps").apply {
                // For i = 0, 1 and 2 the fix times are 2,400,000, 4,800,000 and 7,200,000 ms after
                // now. The accuracy of 50 is in metres.
                latitude = lat; longitude = lng; accuracy = 50f; time = System.currentTimeMillis() + (i + 1) * 2_400_000L
            }))
            // Each fix must produce a manual passing for 103, under keys 1, 2 and 3 in turn,
            // before the next fix is pushed.
            awaitMain { server.manualPassings[103L]?.containsKey(i + 1) == true }
        }
        // After the finish passing the service is expected to stop itself.
        awaitMain { shadowOf(service).isStoppedBySelf }
    }
}
