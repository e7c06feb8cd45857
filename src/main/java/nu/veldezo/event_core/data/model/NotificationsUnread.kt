/*
 * Holds the number of unread notifications as a single count value.
 */
package nu.veldezo.event_core.data.model

data class NotificationsUnread(
    val count: Int,
)
