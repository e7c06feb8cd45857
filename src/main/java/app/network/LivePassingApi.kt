/*
 * Fetches the last passings of the participants followed in one event, as a plain list.
 */
package app.network

import nu.veldezo.event_core.data.model.LivePassing
import retrofit2.http.GET
import retrofit2.http.Path

interface LivePassingApi {
    @GET("events/{eventId}/following/passings/last")
    suspend fun getLivePassings(@Path("eventId") eventId: Long): List<LivePassing>
}
