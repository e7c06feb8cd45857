package notifications

import badge.NotificationBadge
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

/**
 * Fetches the first page (shown through the cache); once shown, every notification counts as
 * read, so the unread badge goes back to zero.
 */
suspend fun NotificationsViewModel.loadNotifications() {
    startLoading()
    val result = notificationsRepository.getNotifications()
    postError(result.error)
    result.data?.let {
        pagination = it.pagination
        // The badge is reset only when marking read succeeded; on failure the unread count stays
        // as it was.
        if (notificationsRepository.markAllRead().error == null) NotificationBadge.update(0)
    }
    stopLoading()
}
