/*
 * Handles a tap on the explore header: it may log a live-tracking event, then either navigates
 * inside the app or opens the header's link externally.
 */
package explore

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import navigation.navigateSafe
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.feature.explore.ExploreFragment
import util.externalLink

class ExploreHeaderClickHandler(private val fragment: ExploreFragment) :
    (ExploreHeaderComponent) -> Unit {

    override fun invoke(header: ExploreHeaderComponent) {
        val action = header.action()
        // Only the live-tracking action is logged, and every other action goes on without an
        // event.
        if (action == ButtonAction.LIVE_TRACKING) {
            fragment.viewModel.tracker.sender
                .track(AnalyticsEvent("explore_click_live_tracking", AnalyticsParams.AnalyticsLongParam()))
        }
        // A null action, or an action without directions, falls back to the external link.
        val actionDirections = action?.directions
        if (actionDirections != null) {
            fragment.navController.navigateSafe(actionDirections)
        } else {
            fragment.externalLink(header.link())
        }
    }
}
