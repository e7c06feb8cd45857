/*
 * Checks that TimelineViewModel pages the timeline. A reload fills the first page of 10 updates.
 * loadNextData, called with the stored next link, then appends the remaining 4. Afterwards the
 * stored pagination has no next link. The view model comes from ServerTest's viewModels after
 * openEvent(22). Its timeline LiveData is observed so that it emits.
 */
package nu.veldezo.event_core.feature.timeline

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
class TimelineViewModelTest : ServerTest() {

    @Test
    fun nextPageIsAppendedFromTheStoredNextLink() {
        openEvent(22)
        // Two more followed runners make 14 updates: a full first page of 10 and a second of 4.
        runBlocking { listOf(100L, 101L).forEach { component().participantsRepository.get().followParticipant(it, null) } }
        val viewModel = viewModels().timelineViewModelProvider.get()
        val timeline = viewModel.timeline.observed()

        viewModel.reload()
        awaitMain { timeline.value?.updates?.size == 10 }
        // The next link comes from the pagination that the reload stored.
        runBlocking { viewModel.loadNextData(viewModel.pagination!!.links!!.next!!) }

        assertEquals(14, timeline.value!!.updates.size)
        assertNull(viewModel.pagination?.links?.next)
    }
}
