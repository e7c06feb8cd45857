/*
 * Handles a click on a timeline header component, and only Button components react. The button's
 * action first sends an analytics event or opens live tracking, and then the action's directions,
 * if present, are used for navigation. Without directions the button's URL is opened through
 * externalLink instead. Other component types do nothing.
 */
package app.timeline

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.extensions.navigateSafe
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import util.externalLink

class TimelineHeaderClickHandler(private val timelineFragment: TimelineFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (val component = item as TimelineHeaderComponent) {
            is TimelineHeaderComponent.Button -> {
                // A null action, or one not listed here, sends nothing, but it still reaches the
                // navigation step below.
                when (component.action) {
                    ButtonAction.SELFIE -> timelineFragment.viewModel.analytics.sender.track(
                        AnalyticsEvent("timeline_click_selfie", AnalyticsParams.AnalyticsLongParam())
                    )
                    ButtonAction.LIVE_TRACKING -> timelineFragment.viewModel.openLiveTracking()
                    ButtonAction.RANKING -> timelineFragment.viewModel.analytics.sender.track(
                        AnalyticsEvent("timeline_click_rankings", AnalyticsParams.AnalyticsLongParam())
                    )
                    ButtonAction.REGISTRATION -> timelineFragment.viewModel.analytics.sender.track(
                        AnalyticsEvent("timeline_click_registration", AnalyticsParams.AnalyticsLongParam())
                    )
                    else -> {}
                }

                // Open action directions if available, else open external link
                when (val directions = component.action?.directions) {
                    // Reached when the action is null or has no directions; for example, a
                    // REGISTRATION button without directions is tracked and then its url goes to
                    // externalLink.
                    null -> timelineFragment.externalLink(component.url)
                    else -> timelineFragment.navController.navigateSafe(directions)
                }
            }
            else -> {}
        }
    }
}
