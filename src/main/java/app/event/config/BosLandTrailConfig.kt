/*
 * Supplies fixed settings for this event through ConfigBridge: the event id from Constants, every
 * Sport value, and version name 1.0 with code 1. Its lifecycle hooks do nothing, and it gives no
 * application id, filter options or review-prompt time.
 */
package app.event.config

import app.config.ConfigBridge
import app.di.Constants
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Sport
import theme.ThemeColors

class BosLandTrailConfig : ConfigBridge {
    override val eventId: Long? = Constants.EVENT_ID
    override val name: String = "boslandtrail"
    override val sports = Sport.values().toList()
    override val enabled: Boolean = true

    override fun prepare() {}
    override fun onReset() {}
    override fun onStart() {}
    override fun onStop() {}

    override fun applicationId(): Number? = null
    override fun versionName(): String = "1.0"
    override fun versionCode(): Int = 1
    override fun getFilterOptions(): List<FilterOption> = emptyList()
    override fun getLastReviewPrompt(): ZonedDateTime? = null

    /**
     * Clearing removes the event from ThemeColors by setting it to null.
     */
    override fun clear() = ThemeColors.setEvent(null)
}
