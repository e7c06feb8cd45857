/*
 * Checks that the events list view model appends the page that follows the first page of the test
 * server's events.
 */
package nu.veldezo.event_core.feature.events_list

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain
import testing.observed

@RunWith(RobolectricTestRunner::class)
class EventsListViewModelTest : ServerTest() {

    @Test
    fun loadMoreFetchesThePageAfterTheLastOneLoaded() {
        // Twelve events: a first page of ten and a second of two.
        repeat(10) { i -> server.events += LinkedHashMap(server.events[1]).apply { this["id"] = 30L + i } }
        val viewModel = viewModels().eventsListViewModelProvider.get()
        val events = viewModel.events.observed()
        // Waits until the first page of ten has arrived along with a next link.
        awaitMain { viewModel.pagination?.links?.next != null && events.value?.size == 10 }

        viewModel.loadNextPage()
        awaitMain { events.value?.size == 12 }
        // After the second page no next link remains.
        assertNull(viewModel.pagination?.links?.next)
    }
}
