/*
 * Sends one of three screen-view events chosen by kind, and records whether the user is signed in
 * as a Firebase user property.
 */
package app.main.handlers

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender
import nu.veldezo.shared.analytics.Analytics

class MainAnalytics(
    @JvmField val sender: AnalyticsSender,
    private val kind: Int
) {
    fun trackView() {
        // Kind 1 maps to race finish and 2 to ranking filters; 0, negatives and any other value
        // send partners_view.
        when (kind) {
            1 -> sender.track(AnalyticsEvent("race_finish_view", AnalyticsParams.AnalyticsLongParam()))
            2 -> sender.track(AnalyticsEvent("ranking_filters_view", AnalyticsParams.AnalyticsLongParam()))
            else -> sender.track(AnalyticsEvent("partners_view", AnalyticsParams.AnalyticsLongParam()))
        }
    }

    fun trackSignedIn(signedIn: Boolean) {
        // The flag is stored as the text "true" or "false" under the user property "signed_in".
        val value = signedIn.toString()
        if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
            sender.firebaseAnalytics.setUserProperty("signed_in", value)
        }
    }
}
