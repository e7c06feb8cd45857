package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import nu.veldezo.shared.analytics.Analytics
import tracking.TrackingEvent
import utils.DimensionUtils

/** Class delegating analytics messages to Firebase */
class Sender(
    private val firebase: FirebaseAnalytics,
) {
    fun logEvent(event: TrackingEvent) {
        // Any TrackingEvent that is not an AnalyticsEvent throws ClassCastException here.
        event as AnalyticsEvent
        if (event.providers.contains(Analytics.Provider.FIREBASE)) {
            // Null-valued keys are removed, so they are absent from the bundle.
            val nonNullParams = event.params.getParams().filterValues { it != null }
            firebase.logEvent(event.name, DimensionUtils.toBundle(nonNullParams))
        }
    }
}
