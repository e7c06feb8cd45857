package app.timeline

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.extensions.navigateSafe
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * The app bar's live tracking button for [timeline]: it opens the live tracking map, and steps
 * aside when the timeline's header already has a live tracking button.
 */
class TimelineFeatureAction(private val timeline: Timeline) : (View) -> Unit {
    override fun invoke(button: View) {
        // Hidden when a header Button already opens live tracking, so the screen never shows two.
        button.isVisible = timeline.headerComponents.none {
            it is TimelineHeaderComponent.Button && it.action == ButtonAction.LIVE_TRACKING
        }
        button.setOnClickListener {
            // navigateSafe ignores the tap when the current destination lacks this action, for
            // example during a navigation.
            it.findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_timeline_to_tracking_map))
        }
    }
}
