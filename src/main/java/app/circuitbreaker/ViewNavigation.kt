package app.circuitbreaker

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.Sender

class ViewNavigation(
    private val sender: Sender,
    private val index: Int
) {
    //--------------------------------------------------------------------------

    /**
     * Sends the view event that belongs to [index]
     */
    fun navigate() {
        // Indexes 0 to 4 map to fixed view events; any other index, including negatives, sends
        // shortcuts_view.
        when (index) {
            0 -> sender.send(
                AnalyticsEvent(
                    "circuit_breaker_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            1 -> sender.send(
                AnalyticsEvent(
                    "notifications_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            2 -> sender.send(
                AnalyticsEvent(
                    "show_qr_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            3 -> sender.send(
                AnalyticsEvent(
                    "program_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            4 -> sender.send(
                AnalyticsEvent(
                    "settings_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            else -> sender.send(
                AnalyticsEvent(
                    "shortcuts_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
        }
    }

}
