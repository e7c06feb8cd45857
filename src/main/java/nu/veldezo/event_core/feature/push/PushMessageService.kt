/*
 * New tokens go to the token repository, and each message goes, by its payload, to
 * handleSilentPush or processMessage. handlePush turns a title and body into a notification on the
 * "push" channel that opens the app. Repository work runs inside runBlocking, holding the calling
 * thread until it ends.
 */
package nu.veldezo.event_core.feature.push

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import repository.LivePassingRepository
import repository.NotificationsRepository
import repository.ParticipantsRepository
import repository.PushTokenRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import push.handlers.handleSilentPush
import push.handlers.processMessage

/**
 * Receives push messages: silent ones (a data "action", no notification) update local data, the
 * others are shown as notifications.
 */
class PushMessageService : Hilt_PushMessageService() {
    /**
     * Set by injectPushMessageService in Hilt_PushMessageService.onCreate; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi
    lateinit var notificationsRepository: NotificationsRepository
    lateinit var participantRepository: ParticipantsRepository
    lateinit var livePassingRepository: LivePassingRepository
    lateinit var pushTokenRepository: PushTokenRepository

    override fun onNewToken(token: String) {
        runBlocking { pushTokenRepository.registerToken(token) }
    }

    // Runs on FCM's worker thread; the work must be done before it returns.
    override fun onMessageReceived(message: RemoteMessage) {
        val action = message.data["action"]
        runBlocking {
            // Silent only with an action and no notification payload: a message with both, or with
            // no action, goes to processMessage.
            if (action != null && message.notification == null) handleSilentPush(action, message.data)
            else processMessage(message)
        }
    }

    /**
     * The message id's hash widened to Long, so a repeated id gives the same, possibly negative,
     * number; with no id, the current time in milliseconds.
     */
    fun getLocalNotificationId(messageId: String?): Long =
        messageId?.hashCode()?.toLong() ?: System.currentTimeMillis()

    fun handlePush(message: RemoteMessage): Notification? {
        // The notification payload wins over data "title" and "body"; either one alone is enough.
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        if (title == null && body == null) return null
        // Creating a channel that already exists keeps the user's settings, so this can run for
        // every message.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("push", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.push_channel_name))
                .build()
        )
        // The tap opens the app with the message's data as extras.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
            ?.apply { message.data.forEach { (key, value) -> putExtra(key, value) } }
        // The request code is the message id's hash, 0 for a null id; FLAG_UPDATE_CURRENT makes
        // messages with equal codes share one PendingIntent holding the newest extras.
        return NotificationCompat.Builder(this, "push")
            .setSmallIcon(R.drawable.ic_bell_padded)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, message.messageId.hashCode(), intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
    }
}
