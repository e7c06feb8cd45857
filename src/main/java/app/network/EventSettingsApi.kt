/*
 * Writes an event's settings: PUT sends a whole EventSettings object, while PATCH sends only the
 * given flag names with Boolean values; both parse the response as EventSettings.
 */
package app.network

import nu.veldezo.event_core.data.model.EventSettings
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface EventSettingsApi {

    @PUT("events/{id}/settings")
    suspend fun updateEventSettings(
        @Body settings: EventSettings,
        @Path("id") eventId: Long,
    ): EventSettings

    @PATCH("events/{id}/settings")
    suspend fun patchEventSettings(
        @Body settings: Map<String, Boolean>,
        @Path("id") eventId: Long,
    ): EventSettings
}
