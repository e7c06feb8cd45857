package app.config

import app.prefs.AppPrefs
import nu.veldezo.event_core.global.Feature

/**
 * The features switched off in this run, starting from the stored choice.
 */
object FeatureConfig {
    /**
     * A copy taken at first access; changing this set does not by itself change AppPrefs.
     */
    val disabledFeatures: MutableSet<Feature> = AppPrefs.disabledFeatures.toMutableSet()

    fun isEnabled(feature: Feature) = feature !in disabledFeatures
}
