/*
 * Tests of app start from SplashActivity into MainActivity. They cover which destination opens for
 * one or several events, switching bottom tabs, which profile screen shows when logged out or in,
 * and the race-finish dialog. start() launches the splash and checks that it starts MainActivity.
 * It then builds MainActivity from that intent and returns both. Server data, login and AppPrefs
 * are changed before start() is called, because the launch reads them. Afterwards, tests poll the
 * nav controller and views until the expected screen appears.
 */
package nu.veldezo.event_core.feature.main

import accountservice.AccountServiceActivity
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.prefs.AppPrefs
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest : ServerTest() {

    /** Launches the splash as the launcher does and opens the activity it starts. */
    private fun start(): Pair<Intent, MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue. The poll stores each result so
        // the one found is kept.
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        // The splash must target MainActivity and no other activity.
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Any destination will do here; each test then waits for its own.
        awaitMain { main.navController.currentDestination != null }
        // next is a captured var, so Kotlin cannot smart-cast it. The non-null assertion is needed
        // even after the check above.
        return next!! to main
    }

    @Test
    fun oneEventOpensItsTimelineTab() {
        // With one event left, the splash opens that event directly.
        server.events.removeIf { it["id"] == 23L }
        // A stored feature that a later version no longer has is passed over
        AppPrefs.defaultPreferences.edit().putString("enabled_features", "LIVE_TRACKING;REMOVED_FEATURE").apply()
        val (intent, main) = start()
        // The intent must carry the remaining event, 22.
        assertEquals(22L, intent.getLongExtra("eventId", -1))
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        // Checks the bottom bar's selection as well as the destination, so the highlighted tab
        // matches the screen shown.
        assertEquals(R.id.timeline, main.binding.bottomNav.selectedItemId)
    }

    @Test
    fun severalEventsOpenTheEventsOverview() {
        // Both seeded events are kept, so the start goes to the overview.
        val (_, main) = start()
        awaitMain { main.navController.currentDestination?.id == R.id.events_overview }
    }

    @Test
    fun bottomNavigationTapSwitchesTab() {
        server.events.removeIf { it["id"] == 23L }
        val (_, main) = start()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        // Setting selectedItemId acts like a tap on that tab.
        main.binding.bottomNav.selectedItemId = R.id.explore
        awaitMain { main.navController.currentDestination?.id == R.id.explore }
    }

    /** The fragment the profile tab hosts inside its own view. */
    private fun profileChild(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
        ?.childFragmentManager?.fragments?.firstOrNull()

    @Test
    fun profileTabShowsTheTourWhenLoggedOut() {
        // No login() here, so the profile tab must fall back to the anonymous screen.
        server.events.removeIf { it["id"] == 23L }
        val (_, main) = start()
        main.binding.bottomNav.selectedItemId = R.id.profile
        awaitMain { profileChild(main) is AnonymousProfileFragment }
    }

    @Test
    fun profileTabShowsTheEventProfileAndOpensTheAccountServiceWhenLoggedIn() {
        // Logged in before start() so the launch sees an account.
        login()
        server.events.removeIf { it["id"] == 23L }
        val (_, main) = start()
        main.binding.bottomNav.selectedItemId = R.id.profile
        awaitMain { profileChild(main) is EventProfileFragment }
        var started: Intent? = null
        // The profile screen starts the account service for a result on its own. Each poll takes
        // the next queued intent and keeps it so the result can be returned to it.
        awaitMain { started = shadowOf(main).nextStartedActivityForResult?.intent; started?.component?.className == AccountServiceActivity::class.java.name }
        // Back from it, the profile is fetched again (the new name shows) and it is not opened again
        server.accounts.first { it["email"] == "demo@example.com" }["first_name"] = "Dora"
        // Even a cancelled result must trigger the refetch.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null)
        awaitMain { profileChild(main)!!.view!!.findViewById<TextView>(R.id.name).text.toString() == "Dora Jansen" }
        // Drains every remaining started-for-result intent until the queue is empty. None of them
        // may reopen the account service.
        val after = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.toList()
        assertTrue(after.none { it.component?.className == AccountServiceActivity::class.java.name })
    }

    @Test
    fun theFinishOfTheLinkedParticipantShowsWhenItIsNotFollowed() {
        login()
        // Participant 103, linked to the signed-in account, has finished; now nobody follows it.
        server.following -= 103L
        // Clears the race_finish_shown key so its earlier stored value has no effect on this
        // start.
        AppPrefs.defaultPreferences.edit().remove("race_finish_shown").apply()
        server.events.removeIf { it["id"] == 23L }
        val (_, main) = start()
        awaitMain { main.navController.currentDestination?.id == R.id.raceFinishDialogFragment }
        // single() requires exactly one RaceFinishDialogFragment in the nav host.
        val dialog = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<RaceFinishDialogFragment>().single().requireView()
        // The time is formatted as hours without padding, then minutes and seconds.
        awaitMain { dialog.findViewById<TextView>(R.id.finishTime).text.toString() == "2:01:16" }
        assertEquals("Trail 21 km", dialog.findViewById<TextView>(R.id.raceName).text.toString())
    }
}
