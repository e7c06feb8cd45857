/*
 * Handles one incoming push message: shows its notification, if one is built, then refreshes the
 * unread notification badge from the repository.
 */
package push.handlers

import androidx.core.app.NotificationManagerCompat
import badge.NotificationBadge
import com.google.firebase.messaging.RemoteMessage
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.shared.data.network.Status

suspend fun PushMessageService.processMessage(message: RemoteMessage) {
    val notificationId = getLocalNotificationId(message.messageId)

    // Build the notification for the message and display it if there is one
    handlePush(message)?.let {
        NotificationManagerCompat.from(this).notify(notificationId.toInt(), it)
    }

    // Update the notification count
    val response = notificationsRepository.getNotificationsUnread()
    // Any status other than SUCCESS, or missing data, leaves the badge count as it was.
    when (response.status) {
        Status.SUCCESS -> {
            val notificationsUnread = response.data
            if (notificationsUnread != null) {
                NotificationBadge.update(notificationsUnread.count)
            }
        }

        else -> {}
    }
}
