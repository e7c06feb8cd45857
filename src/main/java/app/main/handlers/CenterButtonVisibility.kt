/*
 * Each call sets the activity's center button visible exactly when the activity's isRaceActive is
 * true, and hides it otherwise.
 */
package app.main.handlers

import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.main.MainActivity

class CenterButtonVisibility(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.centerButton.isVisible = activity.isRaceActive
    }
}
