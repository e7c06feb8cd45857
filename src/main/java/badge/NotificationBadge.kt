package badge

import androidx.lifecycle.MutableLiveData

/**
 * The number of unread notifications, as last reported by a push message or the unread fetch; the
 * timeline's bell shows it.
 */
object NotificationBadge {
    val count = MutableLiveData(0)

    /**
     * postValue lets any thread update the count. Rapid updates may deliver only the last one.
     */
    fun update(count: Int) = this.count.postValue(count)
}
