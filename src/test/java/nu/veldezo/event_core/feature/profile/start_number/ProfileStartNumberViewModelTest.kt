/*
 * Links start number "215" to the signed-in profile on event 22 through
 * ProfileStartNumberViewModel, then unlinks it. Each time it checks both the view model's LiveData
 * and what the server returns. The state and the number are observed first, so their LiveData is
 * active and keeps values while the calls run asynchronously.
 */
package nu.veldezo.event_core.feature.profile.start_number

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain
import testing.component
import testing.observed

@RunWith(RobolectricTestRunner::class)
class ProfileStartNumberViewModelTest : ServerTest() {

    /**
     * Fetches the profile through the repository, blocking the test thread; !! fails the test if
     * the fetch returns no data.
     */
    private fun linkedOnServer() = runBlocking { component().profileRepository.get().fetchEventProfile() }.data!!.participant

    @Test
    fun startNumberIsLinkedAndUnlinked() {
        login()
        openEvent(22)
        val viewModel = viewModels().profileStartNumberViewModelProvider.get()
        val state = viewModel.stateLive.observed()
        val startNumber = viewModel.startNumber.observed()

        viewModel.onStartNumberChanged("215")
        viewModel.connect()
        awaitMain { state.value is ProfileStartNumberViewModel.State.Linked }
        assertEquals("215", startNumber.value)
        // Start number 215 belongs to participant 114 in the server's seeded data.
        assertEquals(114L, linkedOnServer()!!.id)

        viewModel.disconnect()
        // After disconnect() the state is Available again, and the number is gone from both the
        // view model and the server.
        awaitMain { state.value == ProfileStartNumberViewModel.State.Available }
        assertNull(startNumber.value)
        assertNull(linkedOnServer())
    }
}
