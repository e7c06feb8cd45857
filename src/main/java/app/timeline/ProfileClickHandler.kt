/*
 * Acts as a click callback that turns a tapped timeline item into navigation; items that are
 * neither Participant nor Profile fall through the when and do nothing.
 */
package app.timeline

import app.extensions.navigateSafe
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class ProfileClickHandler(
    private val fragment: TimelineFragment,
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (item) {
            is Participant -> fragment.navController.navigateSafe(item.directions())
            is Profile -> {
                val participant = item.participant
                // A profile with a linked participant opens that participant's destination;
                // otherwise the timeline-to-profile action runs.
                if (participant != null) {
                    fragment.navController.navigateSafe(participant.directions())
                } else {
                    fragment.navController.navigate(R.id.action_timeline_to_profile)
                }
            }
        }
    }
}
