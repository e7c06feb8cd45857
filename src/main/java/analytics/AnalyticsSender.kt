/*
 * Forwards tracking events marked for Firebase to FirebaseAnalytics, dropping parameters whose
 * value is null before building the bundle.
 */
package analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import nu.veldezo.shared.analytics.Analytics
import tracking.TrackingEvent

/** Class delegating analytics messages to Firebase */
class AnalyticsSender(
    @JvmField val firebaseAnalytics: FirebaseAnalytics,
) {
    fun track(event: TrackingEvent) {
        // A TrackingEvent that is not an AnalyticsEvent throws ClassCastException here.
        event as AnalyticsEvent
        if (event.providers.contains(Analytics.Provider.FIREBASE)) {
            val nonNullParams = event.params.getParams().filterValues { it != null }
            firebaseAnalytics.logEvent(event.name, bundleOf(*nonNullParams.toList().toTypedArray()))
        }
    }
}
