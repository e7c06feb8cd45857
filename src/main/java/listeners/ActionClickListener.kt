/*
 * Holds its timeline fragment; each click navigates that fragment's controller to the notification
 * list destination, ignoring the clicked view.
 */
package listeners

import android.view.View
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline's bell: opens the notifications.
 */
class ActionClickListener(
    private val fragment: TimelineFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigate(R.id.notification_list_dest)
    }
}
