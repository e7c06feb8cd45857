/*
 * On each click, navigates the timeline fragment's NavController to the favorites destination by
 * its id, with no arguments.
 */
package app.timeline

import android.view.View
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline's following button: opens the followed participants.
 */
class FollowingClickListener(
    private val fragment: TimelineFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigate(R.id.favoritesFragment)
    }
}
