package notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the app shows its notifications list; no setting of the app turns it off, so it stays true. */
object AppNotificationManager {
    /**
     * It is exposed as LiveData, so callers cannot post to it.
     */
    val notificationsEnabled: LiveData<Boolean> = MutableLiveData(true)
}
