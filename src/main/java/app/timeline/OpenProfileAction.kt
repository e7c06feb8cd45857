/*
 * Navigates from the timeline to the profile destination through the fragment's navController,
 * passing no arguments.
 */
package app.timeline

import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class OpenProfileAction(val timelineFragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        timelineFragment.navController.navigate(R.id.action_timeline_to_profile)
    }
}
