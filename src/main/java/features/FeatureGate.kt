/*
 * Two shorthands over applyForFeature: bind passes an array of features through, check wraps a
 * single feature in an array.
 */
package features

import android.view.View
import nu.veldezo.event_core.global.Feature
import views.applyForFeature

/** [applyForFeature] in the call forms the screens use. */
object FeatureGate {
    fun <V : View> bind(view: V, features: Array<Feature>, showLock: Boolean, action: (V) -> Unit) =
        view.applyForFeature(features, showLock, action)

    fun <V : View> check(view: V, feature: Feature, showLock: Boolean, action: (V) -> Unit) =
        view.applyForFeature(arrayOf(feature), showLock, action)
}
