/*
 * Checks that a typed search query reaches the server only after a debounce delay. The view model
 * first shows the full first page of 10. A query is then given. Real time is allowed to pass but
 * not simulated time, and the list must stay unchanged. Only after the main looper's clock is
 * advanced does the filtered single result appear.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain
import testing.observed

@RunWith(RobolectricTestRunner::class)
class SearchParticipantsViewModelTest : ServerTest() {

    @Test
    fun typedQueryIsSearchedOnlyAfterTheDebounce() {
        openEvent(22)
        val viewModel = viewModels().searchParticipantsViewModelProvider.get()
        val shown = viewModel.visibleParticipants.observed()
        // The unfiltered list holds 10 participants before any query is typed.
        awaitMain { shown.value?.size == 10 }

        viewModel.getParticipantsForQuery("Anna", false)
        Thread.sleep(300) // time enough for a request sent at once to have answered
        // idle() runs only tasks already due, so a search delayed by the debounce has not run yet.
        shadowOf(getMainLooper()).idle()
        // Still 10, so no search was sent at once.
        assertEquals(10, shown.value!!.size)

        // Advancing the simulated clock 500 ms lets the delayed search run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        awaitMain { shown.value?.size == 1 }
        // Exactly one participant matches the query, and its first name is Anna.
        assertEquals("Anna", shown.value!!.single().firstName)
    }
}
