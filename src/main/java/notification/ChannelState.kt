package notification

import androidx.core.app.NotificationManagerCompat

/** Whether notifications are on and the channel [channelId] (if created) is not muted. */
fun isChannelEnabled(manager: NotificationManagerCompat, channelId: String): Boolean =
    manager.areNotificationsEnabled() &&
        manager.getNotificationChannel(channelId)?.importance != NotificationManagerCompat.IMPORTANCE_NONE
