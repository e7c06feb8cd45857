package app.config

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Sport

/**
 * What the app needs from the build's event configuration.
 */
interface ConfigBridge {
    /** The event this build opens, or null when the user picks one. */
    val eventId: Long?
    val name: String
    val sports: List<Sport>
    val enabled: Boolean

    fun prepare()
    fun onReset()
    fun onStart()
    fun onStop()

    /** Sent to the API as the application id; null sends none. */
    fun applicationId(): Number?
    fun versionName(): String
    fun versionCode(): Int
    fun getFilterOptions(): List<FilterOption>
    /**
     * A null return means no time is known.
     */
    fun getLastReviewPrompt(): ZonedDateTime?

    /** Drops the settings of the event that was open. */
    fun clear()
}
