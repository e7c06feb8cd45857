/*
 * Fetches an event's sponsors as a list of SponsorCategory entries.
 */
package app.network

import nu.veldezo.event_core.data.model.SponsorCategory
import retrofit2.http.GET
import retrofit2.http.Path

interface SponsorApi {
    @GET("events/{id}/sponsors")
    suspend fun getSponsors(@Path("id") eventId: Long): List<SponsorCategory>
}
