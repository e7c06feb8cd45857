/*
 * Checks when TrackingViewModel offers the GPS start button. It is shown to the logged-in runner
 * for race 1 while no session is stored, and hidden once a GpsLiveTrackingSession is saved. The
 * profile and race are loaded from the repositories first, because the session is built from them.
 * Both LiveData are observed so that they emit.
 */
package nu.veldezo.event_core.feature.tracking

import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.GpsLiveTrackingSession
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain
import testing.component
import testing.observed

@RunWith(RobolectricTestRunner::class)
class TrackingViewModelTest : ServerTest() {

    @Test
    fun gpsStartIsOfferedToTheLinkedRunnerUntilASessionRuns() {
        login()
        openEvent(22)
        val appComponent = component()
        // The account's participant 103 runs race 1, which is under way and has GPS timing loops.
        val profile = runBlocking { appComponent.profileRepository.get().fetchEventProfile() }.data!!
        val race = runBlocking { appComponent.raceRepository.get().loadRaces() }.data!!.first { it.id == 1L }
        val viewModel = viewModels("raceId" to 1L).trackingViewModelProvider.get()
        val button = viewModel.gpsStartButton.observed()
        val active = viewModel.gpsTrackingActive.observed()
        awaitMain { button.value?.shouldShow == true }
        // No session is stored yet, so tracking is reported inactive.
        assertFalse(active.value!!)

        // The tracking service stores its session once it runs.
        val session = GpsLiveTrackingSession(-1, profile.participant!!, race,
            LastGpsPassing(ZonedDateTime.now(), 0.0), GpsTrackingService.Type.TIMELINE)
        // Only the stored session changes here; no service is started, yet gpsTrackingActive turns
        // true.
        runBlocking { appComponent.gpsLiveTrackingRepository.get().sessionStore.save(session) }
        awaitMain { active.value == true }
        assertFalse(button.value!!.shouldShow)
    }
}
