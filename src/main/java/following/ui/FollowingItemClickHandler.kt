/*
 * Turns a tapped list item into navigation: a Participant goes to its own directions, and a
 * ParticipantEvent goes to EventDirections built from its id.
 */
package following.ui

import directions.EventDirections
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.feature.following.FollowingFragment

class FollowingItemClickHandler(
    @JvmField val fragment: FollowingFragment,
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        with(fragment) {
            // Items of any other type fall through the when without navigating.
            when (item) {
                is Participant -> navController.navigate(item.directions())
                is ParticipantEvent -> navController.navigate(EventDirections(item.id))
            }
        }
    }
}
