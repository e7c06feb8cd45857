/*
 * Maps screen kinds to analytics event names and sends each one, with an empty long parameter,
 * through the held sender, which the explore click handlers also use directly.
 */
package explore

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender

// kind 0 tracks the explore screen, 1 find participants, 2 connect start number, any other live tracking
class ExploreTracker(val sender: AnalyticsSender, val kind: Int) {

    fun trackFollowingClick() {
        when(kind) {
            // Following clicks split only two ways: kind 0 sends the explore event, and kinds 1, 2
            // and any other value all send the live-tracking one.
            0 -> sender.track(AnalyticsEvent("explore_click_following", AnalyticsParams.AnalyticsLongParam()))
            else -> sender.track(AnalyticsEvent("live_tracking_click_following", AnalyticsParams.AnalyticsLongParam()))
        }
    }

    fun trackView() {
        when(kind) {
            0 -> sender.track(AnalyticsEvent("explore_view", AnalyticsParams.AnalyticsLongParam()))
            1 -> sender.track(AnalyticsEvent("find_participants_view", AnalyticsParams.AnalyticsLongParam()))
            2 -> sender.track(AnalyticsEvent("connect_start_number_view", AnalyticsParams.AnalyticsLongParam()))
            else -> sender.track(AnalyticsEvent("live_tracking_view", AnalyticsParams.AnalyticsLongParam()))
        }
    }
}
