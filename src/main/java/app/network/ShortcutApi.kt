/*
 * Lists an event's widgets as ListShortcut and fetches one widget in full as Shortcut; the widget
 * id is passed before the event id.
 */
package app.network

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Shortcut
import retrofit2.http.GET
import retrofit2.http.Path

interface ShortcutApi {
    @GET("events/{id}/widgets")
    suspend fun getShortcuts(@Path("id") eventId: Long): List<ListShortcut>

    @GET("events/{eventId}/widgets/{id}")
    suspend fun getShortcut(@Path("id") widgetId: Long, @Path("eventId") eventId: Long): Shortcut
}
