/*
 * Sends one screen view event to the AnalyticsSender, with the event name chosen by the kind fixed
 * at construction.
 */
package app.events.list

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender

// kind 0 events list, 1 following, 2 participant detail, 3 rankings, 4 selfie, any other edit profile
class EventTracker(
    @JvmField val sender: AnalyticsSender,
    private val kind: Int
) {
    fun trackView() {
        // Each branch builds a new event with an AnalyticsLongParam made with no arguments; any
        // kind outside 0 to 4, negatives included, sends edit_profile_view, e.g. kind 7.
        when (kind) {
            0 -> sender.track(AnalyticsEvent("events_list_view", AnalyticsParams.AnalyticsLongParam()))
            1 -> sender.track(AnalyticsEvent("following_view", AnalyticsParams.AnalyticsLongParam()))
            2 -> sender.track(AnalyticsEvent("participant_detail_view", AnalyticsParams.AnalyticsLongParam()))
            3 -> sender.track(AnalyticsEvent("rankings_view", AnalyticsParams.AnalyticsLongParam()))
            4 -> sender.track(AnalyticsEvent("selfie_view", AnalyticsParams.AnalyticsLongParam()))
            else -> sender.track(AnalyticsEvent("edit_profile_view", AnalyticsParams.AnalyticsLongParam()))
        }
    }
}
