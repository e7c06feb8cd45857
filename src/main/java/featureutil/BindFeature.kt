package featureutil

import android.view.View
import nu.veldezo.event_core.global.Feature
import views.applyForFeature

/** [views.applyForFeature] under the name the timetable uses. */
fun <V : View> V.bindFeature(features: Array<Feature>, showLock: Boolean, action: (V) -> Unit) =
    applyForFeature(features, showLock, action)
