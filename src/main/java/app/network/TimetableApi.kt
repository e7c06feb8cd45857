/*
 * Fetches the program of one race in an event; raceId is passed before eventId.
 */
package app.network

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.http.GET
import retrofit2.http.Path

interface TimetableApi {
    @GET("events/{eventId}/races/{raceId}/program")
    suspend fun getTimetable(
        @Path("raceId") raceId: Long,
        @Path("eventId") eventId: Long,
    ): List<TimetableItem>
}
