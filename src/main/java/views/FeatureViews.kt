package views

import android.view.View
import androidx.core.view.isVisible
import app.config.FeatureConfig
import nu.veldezo.event_core.global.Feature

/**
 * Runs [action] on this view when every one of [features] is enabled. Otherwise the view is
 * disabled and stays shown when [showLock] is set (locked), else it is hidden.
 */
fun <V : View> V.applyForFeature(features: Array<Feature>, showLock: Boolean, action: (V) -> Unit) {
    // An empty array counts as all enabled.
    val enabled = features.all { FeatureConfig.isEnabled(it) }
    isVisible = enabled || showLock
    isEnabled = enabled
    // action never runs on a locked or hidden view.
    if (enabled) action(this)
}
