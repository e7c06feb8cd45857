/*
 * Calls the app's Retrofit services, taken from the DI component, against a server started before
 * each test and stopped after it. The tests cover paging by next links, query filters, a follow
 * round trip, the ranking converter and the login error path.
 */
package app.network

import apiserver.ApiServer
import app.data.repository.SportIdRepository
import injection.SportIdKoinContext
import kotlinx.coroutines.runBlocking
import nu.veldezo.shared.data.network.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sportid.sportIdApiCall
import testing.component
import testing.startServer

/** The app's Retrofit services, as the DI builds them, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServerNetworkTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun eventListIsFollowedToItsSecondPage() = runBlocking<Unit> {
        // Services come from the component's providers, so they use the app's own client and
        // converters.
        val events = component().eventService.get()
        val first = events.getEventsWithLimit(1)
        assertEquals(listOf(22L), first.items.map { it.id })
        // The next link from the first page is requested exactly as given.
        val second = events.getEventsPage(first.pagination!!.links!!.next!!)
        assertEquals(listOf(23L), second.items.map { it.id })
        assertNull(second.pagination?.links?.next)
    }

    @Test
    fun participantsAreSearchedByNameAndRace() = runBlocking<Unit> {
        val participants = component().participantService.get()
        // The lowercase term matches capitalised surnames, so the search ignores case.
        assertEquals(listOf("Jens De Smet", "Sven Smets"), participants.getParticipants(22, "smet", null).items.map { it.fullName() })
        // Adding race 2 narrows the same search to one participant.
        assertEquals(listOf(118L), participants.getParticipants(22, "smet", 2).items.map { it.id })
    }

    @Test
    fun participantIsFollowedThenUnfollowed() = runBlocking<Unit> {
        val participants = component().participantService.get()
        // Following returns the participant with isFollowing set, and the follow list includes it
        // until it is unfollowed.
        assertTrue(participants.followParticipant(100, 22, mapOf("key" to null)).isFollowing)
        assertTrue(100L in participants.getFollowingForEvent(22, "event").participants.map { it.id })
        assertFalse(participants.unfollowParticipant(100, 22).isFollowing)
        assertFalse(100L in participants.getFollowingForEvent(22, "event").participants.map { it.id })
    }

    @Test
    fun rankingResultsPageIsReadThroughTheRankingConverter() = runBlocking<Unit> {
        // The query map sets a page size of 5; every row belongs to race 1 and the ranks start at
        // 1.
        val page = component().rankingService.get().getRankingResults(1, 1, 22, null, mapOf("itemsPerPage" to "5"))
        assertEquals(5, page.participants.size)
        assertTrue(page.participants.all { it.raceId == 1L })
        assertEquals(1, page.participants.first().currentPosition)
        assertTrue(page.pagination!!.links!!.next!!.contains("page=2"))
    }

    @Test
    fun loginWithAWrongPasswordIsAnUnauthorizedError() = runBlocking<Unit> {
        val account = SportIdKoinContext.koin().get<SportIdRepository>()
        // The repository's raw api is wrapped by sportIdApiCall, which the test expects to turn
        // the HTTP 401 into an ERROR result carrying the server's message.
        val result = sportIdApiCall { account.api.login(mapOf("email" to "demo@example.com", "password" to "wrong")) }
        assertEquals(Status.ERROR, result.status)
        assertEquals(401, result.error?.code)
        assertEquals("Invalid email or password", result.error?.message)
    }
}
