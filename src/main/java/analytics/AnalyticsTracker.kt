/*
 * Turns an integer screen kind into a fixed view-event name and sends that event through the held
 * AnalyticsSender each time trackView is called.
 */
package analytics

// kind 0 article, 1 contact, 2 event detail, 3 events overview, 4 profile, 5 timeline, any other timetable
class AnalyticsTracker(
    @JvmField val sender: AnalyticsSender,
    private val kind: Int
) {
    fun trackView() {
        // Negative kinds and anything above 5 also fall to the last branch. Every branch attaches
        // a new AnalyticsLongParam built with no arguments.
        when (kind) {
            0 -> sender.track(AnalyticsEvent("article_view", AnalyticsParams.AnalyticsLongParam()))
            1 -> sender.track(AnalyticsEvent("contact_view", AnalyticsParams.AnalyticsLongParam()))
            2 -> sender.track(AnalyticsEvent("event_detail_view", AnalyticsParams.AnalyticsLongParam()))
            3 -> sender.track(AnalyticsEvent("events_overview_view", AnalyticsParams.AnalyticsLongParam()))
            4 -> sender.track(AnalyticsEvent("profile_view", AnalyticsParams.AnalyticsLongParam()))
            5 -> sender.track(AnalyticsEvent("timeline_view", AnalyticsParams.AnalyticsLongParam()))
            else -> sender.track(AnalyticsEvent("timetable_view", AnalyticsParams.AnalyticsLongParam()))
        }
    }
}
