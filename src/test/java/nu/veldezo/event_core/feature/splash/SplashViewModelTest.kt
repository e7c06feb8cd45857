/*
 * Checks how SplashViewModel.resolveStartupState picks the startup state from a launch Intent, the
 * stored event id and the events the local ApiServer lists. Each test gets a fresh server from
 * setUp, which tearDown stops. Each view model is built from the application component's event
 * repository and config bridge and an ExploreTracker.
 */
package nu.veldezo.event_core.feature.splash

import android.content.Intent
import android.net.Uri
import apiserver.ApiServer
import app.prefs.AppPrefs
import explore.ExploreTracker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.component
import testing.startServer

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private lateinit var server: ApiServer

    @Before fun setUp() { server = startServer() }
    /**
     * runCatching keeps an error from a second stop from failing the teardown, since a test may
     * already have stopped the server.
     */
    @After fun tearDown() { runCatching { server.stop() } }

    private fun viewModel() = component().let {
        SplashViewModel(it.eventRepository.get(), it.configBridge.get(), ExploreTracker(it.analytics.get(), 3))
    }

    @Test
    fun deepLinkEventIdOpensThatEvent() = runBlocking {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://events.example/?event_id=23"))
        assertEquals(StartupState.EventApp(23), viewModel().resolveStartupState(intent))
        assertEquals(23L, AppPrefs.selectedEventId)
    }

    @Test
    fun storedEventFallsBackToTheCacheWhenTheServerIsUnreachable() = runBlocking {
        val viewModel = viewModel()
        // Loads event 22 while the server is still up, so the repository holds it before the
        // server goes away.
        component().eventRepository.get().getEvent(22)
        AppPrefs.selectedEventId = 22
        server.stop()
        assertEquals(StartupState.EventApp(22), viewModel.resolveStartupState(Intent()))
    }

    @Test
    fun exactlyOneEventOpensItAndSeveralShowTheOverview() = runBlocking {
        // The server lists two events, 22 and 23, so no single event is chosen; once 23 is
        // removed, the one event left opens.
        assertEquals(StartupState.Unavailable, viewModel().resolveStartupState(Intent()))
        server.events.removeIf { it["id"] == 23L }
        assertEquals(StartupState.EventApp(22), viewModel().resolveStartupState(Intent()))
    }
}
