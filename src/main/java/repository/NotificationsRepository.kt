/*
 * Wraps each notification endpoint in sportIdApiCall so callers get a Resource, reading the event
 * id from ThemeColors at call time. Only the first-page fetch writes to the cache, storing its
 * items under that event id; later pages follow a URL and, like the unread count and
 * mark-all-read, are returned without being stored.
 */
package repository

import dao.NotificationsCacheDao
import app.network.NotificationApi
import nu.veldezo.event_core.data.model.Notification
import dao.NotificationCacheEntity
import nu.veldezo.event_core.data.model.NotificationsUnread
import nu.veldezo.shared.data.model.PagedCollection
import resource.Resource
import sportid.sportIdApiCall
import theme.ThemeColors

/**
 * Notifications of the current event; the first page is kept in [cache].
 */
class NotificationsRepository(
    private val notificationApi: NotificationApi,
    val cache: NotificationsCacheDao,
) {
    suspend fun getNotifications(): Resource<PagedCollection<Notification>> = sportIdApiCall {
        // Read once, so the cache entry is keyed by the same event the request was made for, even
        // if the active event changes while the request runs.
        val eventId = ThemeColors.getActiveEventId()
        notificationApi.getNotifications(eventId).also {
            cache.insertNotifications(NotificationCacheEntity(eventId, it.items))
        }
    }

    suspend fun getNotificationsPage(url: String): Resource<PagedCollection<Notification>> =
        sportIdApiCall { notificationApi.getNotificationsPage(url) }

    suspend fun markAllRead(): Resource<Unit> =
        sportIdApiCall { notificationApi.markAllNotificationsRead(ThemeColors.getActiveEventId()) }

    suspend fun getNotificationsUnread(): Resource<NotificationsUnread> =
        sportIdApiCall { notificationApi.getUnreadNotifications(ThemeColors.getActiveEventId()) }
}
