/*
 * Reads and marks an event's notifications. getNotifications returns the first PagedCollection and
 * getNotificationsPage loads another page from a URL; the unread call returns a
 * NotificationsUnread model, and the two POST calls mark one or all as read with no response
 * model.
 */
package app.network

import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.NotificationsUnread
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface NotificationApi {

    @GET("events/{eventId}/notifications")
    suspend fun getNotifications(
        @Path("eventId") eventId: Long,
    ): PagedCollection<Notification>

    /**
     * The URL replaces the whole path and is resolved against the base URL, so no event id is
     * added here.
     */
    @GET
    suspend fun getNotificationsPage(@Url url: String): PagedCollection<Notification>

    @GET("events/{eventId}/notifications/unread")
    suspend fun getUnreadNotifications(
        @Path("eventId") eventId: Long,
    ): NotificationsUnread

    @POST("events/{eventId}/notifications/read-all")
    suspend fun markAllNotificationsRead(
        @Path("eventId") eventId: Long,
    )

    /**
     * The notification id comes before the event id; both are Long, so swapped arguments still
     * compile and address the wrong notification.
     */
    @POST("events/{eventId}/notifications/{id}/read")
    suspend fun markNotificationRead(
        @Path("id") notificationId: Long,
        @Path("eventId") eventId: Long,
    )
}
