package nu.veldezo.event_core.feature.main

import android.content.Intent
import apiserver.ApiServer
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import testing.startServer

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private lateinit var server: ApiServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() = server.stop()

    /** Launches the splash as the launcher does and opens the activity it starts. */
    private fun start(): Pair<Intent, MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        awaitMain { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitMain { main.navController.currentDestination != null }
        return next!! to main
    }

    @Test
    fun oneEventOpensItsTimelineTab() {
        server.events.removeIf { it["id"] == 23L }
        val (intent, main) = start()
        assertEquals(22L, intent.getLongExtra("eventId", -1))
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.binding.bottomNav.selectedItemId)
    }

    @Test
    fun severalEventsOpenTheEventsOverview() {
        val (_, main) = start()
        awaitMain { main.navController.currentDestination?.id == R.id.events_overview }
    }

    @Test
    fun bottomNavigationTapSwitchesTab() {
        server.events.removeIf { it["id"] == 23L }
        val (_, main) = start()
        awaitMain { main.navController.currentDestination?.id == R.id.timeline }
        main.binding.bottomNav.selectedItemId = R.id.explore
        awaitMain { main.navController.currentDestination?.id == R.id.explore }
    }
}
