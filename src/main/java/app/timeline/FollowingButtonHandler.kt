/*
 * Sends a following-click analytics event each time it runs, then attaches a
 * FollowingClickListener to the given button, so tracking happens before any actual click.
 */
package app.timeline

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class FollowingButtonHandler(private val timelineFragment: TimelineFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // The item must be an EventActionButton; otherwise the cast throws.
        item as EventActionButton
        timelineFragment.viewModel.analytics.sender.track(
            AnalyticsEvent("timeline_click_following", AnalyticsParams.AnalyticsLongParam())
        )
        item.setOnClickListener(FollowingClickListener(timelineFragment))
    }
}
