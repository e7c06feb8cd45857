package nu.veldezo.event_core.data.model

/**
 * What to do when the app is opened from a notification.
 */
sealed class NotificationAction {
    /**
     * JvmField exposes the ids as plain fields to Java callers.
     */
    data class OpenDetail(@JvmField val participantId: Long, @JvmField val raceId: Long) : NotificationAction()

    data class Load(@JvmField val id: Long) : NotificationAction()

    object OpenRanking : NotificationAction()

    data class OpenItem(@JvmField val id: Long) : NotificationAction()
}
