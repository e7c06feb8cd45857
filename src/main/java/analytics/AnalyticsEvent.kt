/*
 * Names a tracking event with its parameters and lists Firebase as its only provider.
 */
package analytics

import nu.veldezo.shared.analytics.Analytics
import tracking.TrackingEvent

class AnalyticsEvent(
    val name: String,
    val params: AnalyticsParams,
) : TrackingEvent {
    val providers = listOf(Analytics.Provider.FIREBASE)
}
