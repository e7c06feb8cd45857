package app.event.config

import app.config.ConfigBridge
import app.di.Constants
import nu.veldezo.event_core.data.model.Sport

/**
 * Event configuration using the shared event id and offering every Sport value.
 */
class BosLandTrailConfig : ConfigBridge {
    override val eventId: Long? = Constants.EVENT_ID
    override val name: String = "boslandtrail"
    override val sports = Sport.values().toList()
    override val enabled: Boolean = true

    /**
     * No lifecycle work is needed, so these hooks do nothing.
     */
    override fun prepare() {}
    override fun onReset() {}
    override fun onStart() {}
    override fun onStop() {}
}
