/*
 * Navigates from the timeline to the find-participants screen through the fragment's navController
 * each time it is invoked.
 */
package app.timeline

import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class OpenFindParticipantsAction(val timelineFragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        timelineFragment.navController.navigate(R.id.action_timeline_to_findParticipantsFragment)
    }
}
