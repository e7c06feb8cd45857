/*
 * Invoking calls navigate with the timeline-to-settings action id on the fragment's navController,
 * passing no arguments.
 */
package app.timeline

import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Open the settings
 */
class OpenSettingsAction(val timelineFragment: TimelineFragment) : () -> Unit {

    override fun invoke() {
        timelineFragment.navController.navigate(R.id.action_timeline_to_settingsFragment)
    }
}
