/*
 * Reads an event's races, a single race and the map markers of a race.
 */
package app.network

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RaceApi {
    @GET("events/{eventId}/races")
    suspend fun getRaces(@Path("eventId") eventId: Long): List<Race>

    /**
     * Same endpoint as getRaces, with the include value chosen by the caller.
     */
    @GET("events/{eventId}/races")
    suspend fun getRacesWithInclude(
        @Path("eventId") eventId: Long,
        @Query("include") include: String,
    ): List<Race>

    /**
     * The include list is written into the path, so every single-race fetch asks for route,
     * timelines and register_url; raceId comes before eventId.
     */
    @GET("events/{eventId}/races/{id}?include=route,timelines,register_url")
    suspend fun getRace(
        @Path("id") raceId: Long,
        @Path("eventId") eventId: Long,
    ): Race

    @GET("events/{eventId}/races/{id}/markers")
    suspend fun getRaceMarkers(
        @Path("id") raceId: Long,
        @Path("eventId") eventId: Long,
    ): List<Poi>
}
