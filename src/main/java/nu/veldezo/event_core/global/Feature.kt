package nu.veldezo.event_core.global

import app.prefs.AppPrefs
import com.squareup.moshi.Json

/**
 * App features an event can offer; unknown server values become [UNKNOWN].
 */
enum class Feature {
    @Json(name = "live_tracking") LIVE_TRACKING,
    @Json(name = "gps_tracking") GPS_TRACKING,
    @Json(name = "unknown") UNKNOWN;

    /** Runs [block] only while this feature is enabled in the app preferences. */
    fun applyIfEnabled(block: () -> Unit) {
        // Read from the preferences on every call, so a change applies on the next call.
        if (this in AppPrefs.getEnabledFeatures()) block()
    }
}
