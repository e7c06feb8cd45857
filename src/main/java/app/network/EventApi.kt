/*
 * Declares the Retrofit calls for event lists, search, details, favourites and per-event featured
 * and explore content. Each suspend method issues one request and returns the parsed body, and a
 * non-2xx response is thrown as an HttpException. The list calls return PagedCollection, and
 * getEventsPage fetches a further page from a URL instead of a fixed path.
 */
package app.network

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EventApi {

    @GET("events/overview")
    suspend fun getEventsOverview(): EventsOverview

    @GET("events/search")
    suspend fun searchEvents(@Query("q") query: String): PagedCollection<Event>

    @GET("events/{id}")
    suspend fun getEvent(@Path("id") eventId: Long): Event

    @GET
    suspend fun getEventsPage(@Url url: String): PagedCollection<Event>

    @GET("events")
    suspend fun getEvents(): PagedCollection<Event>

    /**
     * Same endpoint as getEvents; the filter string is sent as ?filters= and Retrofit URL-encodes
     * it.
     */
    @GET("events")
    suspend fun getFilteredEvents(
        @Query("filters") filter: String,
    ): PagedCollection<Event>

    @GET("events")
    suspend fun getEventsWithLimit(
        @Query("itemsPerPage") itemsPerPage: Int,
    ): PagedCollection<Event>

    /**
     * The include list is written into the relative URL, so this fetch always adds a fixed include
     * query that getEvent does not send.
     */
    @GET("events/{id}?include=application,register_url,website,active_runner_count")
    suspend fun getEventDetails(@Path("id") eventId: Long): Event

    @GET("events/favorites")
    suspend fun getFavoriteEvents(): PagedCollection<Event>

    /**
     * Favourites are changed by a POST with no body, and the response is parsed as an Event.
     */
    @POST("events/favorites/{id}/add")
    suspend fun addFavorite(@Path("id") eventId: Long): Event

    @POST("events/favorites/{id}/remove")
    suspend fun removeFavorite(@Path("id") eventId: Long): Event

    @GET("events/{id}/featured")
    suspend fun getFeaturedUpdates(@Path("id") eventId: Long): List<ListUpdate.Featured>

    @GET("events/{id}/explore")
    suspend fun getExploreHeader(@Path("id") eventId: Long): ExploreHeaderComponent
}
