package badge

import androidx.lifecycle.MutableLiveData

/**
 * The number of unread notifications, as last reported by a push message.
 */
object NotificationBadge {
    val count = MutableLiveData(0)

    fun update(count: Int) = this.count.postValue(count)
}
