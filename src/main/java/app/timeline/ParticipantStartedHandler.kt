/*
 * Handles a participant-started update by first calling openLiveTracking on the view model, then
 * navigating with navigateSafe to participant info built from the participant's id and race id.
 */
package app.timeline

import app.extensions.navigateSafe
import directions.TimelineToFindParticipantInfo
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class ParticipantStartedHandler(private val timelineFragment: TimelineFragment) : (Any) -> Unit {

    override fun invoke(item: Any) {
        // Any other item type throws ClassCastException here.
        item as ListUpdate.ParticipantStarted

        timelineFragment.viewModel.openLiveTracking()
        timelineFragment.navController.navigateSafe(
            TimelineToFindParticipantInfo(
                item.participant.id, item.participant.raceId
            )
        )
    }
}
