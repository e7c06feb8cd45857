/*
 * Sends one fixed analytics view event per screen position and routes the open event through
 * ThemeColors. trackView maps the index given at construction to an event name: 0 to 4 each have
 * their own name, and any other value falls through to "shortcuts_view". Every event is sent with
 * a fresh AnalyticsLongParam. setActiveEvent and logoutEvent both go through ThemeColors.setEvent;
 * logoutEvent clears the event and then navigates up.
 */
package app.circuitbreaker

import androidx.navigation.NavController
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender
import nu.veldezo.event_core.data.model.Event
import theme.ThemeColors

class ViewTracker(
    private val sender: AnalyticsSender,
    private val index: Int
) {
    //--------------------------------------------------------------------------

    /**
     * Sends the view event that belongs to [index]
     */
    fun trackView() {
        // The index never changes after construction, so a given tracker always sends the same
        // event name; for example, 5 or -1 both send "shortcuts_view".
        when (index) {
            0 -> sender.track(
                AnalyticsEvent(
                    "circuit_breaker_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            1 -> sender.track(
                AnalyticsEvent(
                    "notifications_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            2 -> sender.track(
                AnalyticsEvent(
                    "show_qr_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            3 -> sender.track(
                AnalyticsEvent(
                    "program_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            4 -> sender.track(
                AnalyticsEvent(
                    "settings_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
            else -> sender.track(
                AnalyticsEvent(
                    "shortcuts_view",
                    AnalyticsParams.AnalyticsLongParam()
                )
            )
        }
    }

    /**
     * Makes [event] the open event.
     */
    fun setActiveEvent(event: Event) = ThemeColors.setEvent(event)

    /**
     * Leaves the open event and goes back from the settings.
     */
    fun logoutEvent(navController: NavController) {
        // The event is cleared before navigateUp is called, so it is already null when the
        // navigation runs.
        ThemeColors.setEvent(null)
        navController.navigateUp()
    }
}
