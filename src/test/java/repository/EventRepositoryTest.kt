/*
 * Checks that EventRepository.retrieveEvents fetches the page at a Pagination's next link, stores
 * its events in eventStore, and returns the pagination for the page after it. With one item per
 * page, events 22 and 23 take two calls.
 */
package repository

import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import nu.veldezo.shared.data.model.Pagination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.component
import testing.startServer

@RunWith(RobolectricTestRunner::class)
class EventRepositoryTest {
    private lateinit var server: ApiServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() = server.stop()

    @Test
    fun pagesEventsIntoTheDatabaseFollowingLinksNext() = runBlocking {
        val repository = component().eventRepository.get()
        // A Pagination with only a next link starts the walk at page 1, one event per page.
        val first = Pagination(null, Pagination.Links(server.baseUrl + "events?page=1&itemsPerPage=1"))

        val second = repository.retrieveEvents(first)
        assertEquals(22L, repository.eventStore.getEventById(22)?.id)
        assertNull(repository.eventStore.getEventById(23))

        val last = repository.retrieveEvents(second)
        assertEquals(23L, repository.eventStore.getEventById(23)?.id)
        assertNull(last?.links?.next)
        // Without a next page the pagination comes back unchanged and nothing is fetched.
        assertEquals(last, repository.retrieveEvents(last))
    }
}
