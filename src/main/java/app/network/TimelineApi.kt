/*
 * Fetches an event's timeline; getTimelinePage loads another part of it from a URL resolved
 * against the base URL.
 */
package app.network

import nu.veldezo.event_core.data.model.Timeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface TimelineApi {
    @GET("events/{id}/timeline")
    suspend fun getTimeline(@Path("id") eventId: Long): Timeline

    @GET
    suspend fun getTimelinePage(@Url url: String): Timeline
}
