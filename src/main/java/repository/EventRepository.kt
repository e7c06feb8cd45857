package repository

import app.network.EventApi
import com.squareup.moshi.Moshi
import dao.EventDao
import dao.ParticipantDao
import dao.RaceDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import resource.Resource
import sportid.sportIdApiCall

/**
 * Events: fetched through [EventApi] and kept in the event table, [eventStore].
 * [raceDao] and [participantDao] are taken as the DI passes them; nothing here needs them.
 */
class EventRepository(
    private val eventApi: EventApi,
    val eventStore: EventDao,
    raceDao: RaceDao,
    participantDao: ParticipantDao,
    private val moshi: Moshi,
) {
    /** Runs the refreshes that callers start from plain listeners. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Stores the first page (no [pagination]) or the page after [pagination]; returns the new
     * pagination, or the given one when there is no next page or the request fails.
     */
    suspend fun retrieveEvents(pagination: Pagination?): Pagination? {
        // With no pagination the first page is requested; otherwise the next link is followed.
        val result = if (pagination == null) {
            sportIdApiCall { eventApi.getEvents() }
        } else {
            // Without a next link there is nothing to load, and the caller keeps its pagination.
            val next = pagination.links?.next ?: return pagination
            getEventsPage(next)
        }
        // A failed request also returns the old pagination, so a retry asks for the same page
        // again.
        val page = result.data ?: return pagination
        // The page is inserted without clearing the table, so earlier pages stay stored.
        eventStore.insertEvents(page.items)
        return page.pagination
    }

    /** Reloads the first page into the store. */
    fun refreshEvents() {
        // Runs on IO in the repository scope. The result is not returned, and observers of the
        // event table see it.
        scope.launch { retrieveEvents(null) }
    }

    /** Loads the page after [pagination] into the store, if there is one. */
    fun retrieveNextPage(pagination: Pagination?) {
        // Checked here so no coroutine is started when there is no next page.
        if (pagination?.links?.next == null) return
        scope.launch { retrieveEvents(pagination) }
    }

    /** The first page of events. */
    suspend fun getEvents(): Resource<PagedCollection<Event>> = sportIdApiCall { eventApi.getEvents() }

    suspend fun getEventsPage(url: String): Resource<PagedCollection<Event>> =
        sportIdApiCall { eventApi.getEventsPage(url) }

    suspend fun searchEvents(query: String): Resource<PagedCollection<Event>> =
        sportIdApiCall { eventApi.searchEvents(query) }

    /** The first page of events that match [filter] (sent as the JSON `filters` parameter). */
    suspend fun getFilteredEvents(filter: EventFilter?): Resource<PagedCollection<Event>> = sportIdApiCall {
        // A null filter is sent as the JSON of the default EventFilter(), never as JSON null.
        eventApi.getFilteredEvents(moshi.adapter(EventFilter::class.java).toJson(filter ?: EventFilter()))
    }

    suspend fun getEventsOverview(): Resource<EventsOverview> = sportIdApiCall { eventApi.getEventsOverview() }

    suspend fun getFavoriteEvents(): Resource<PagedCollection<Event>> = sportIdApiCall { eventApi.getFavoriteEvents() }

    suspend fun getFeatured(eventId: Long): Resource<List<ListUpdate.Featured>> =
        sportIdApiCall { eventApi.getFeaturedUpdates(eventId) }

    suspend fun getExploreHeader(eventId: Long): Resource<ExploreHeaderComponent> =
        sportIdApiCall { eventApi.getExploreHeader(eventId) }

    /** Fetches the event with its details and stores it. */
    suspend fun getEvent(eventId: Long): Resource<Event> = sportIdApiCall {
        // Only this detail call and toggleFavorite write the table; the list and search calls do
        // not.
        eventApi.getEventDetails(eventId).also { eventStore.insertEvents(listOf(it)) }
    }

    /** As [getEvent]; null when the request fails. */
    suspend fun fetchEvent(eventId: Long): Event? = getEvent(eventId).data

    /** The stored event, without a request. */
    suspend fun getCachedEvent(eventId: Long): Event? = eventStore.getEventById(eventId)

    /** Adds the event to the favourites or removes it; stores and returns the updated event. */
    suspend fun toggleFavorite(event: Event): Resource<Event> = sportIdApiCall {
        // The direction comes from the passed event's isFavorite, and the event the server returns
        // is the one stored.
        val updated = if (event.isFavorite) eventApi.removeFavorite(event.id) else eventApi.addFavorite(event.id)
        updated.also { eventStore.insertEvents(listOf(it)) }
    }
}
