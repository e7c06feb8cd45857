package nu.veldezo.event_core.feature.timeline

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * A section header of the timeline list; [directions] is the "see all" screen, if any.
 */
enum class UpdateHeaderType(@StringRes val title: Int, val directions: NavDirections?) {
    INFO(R.string.shortcut_list_title, ActionOnlyNavDirections(R.id.action_timeline_to_shortcutList)),
    /**
     * Without directions, the updates header has no "see all" screen.
     */
    UPDATES(R.string.timeline_header_updates, null),
    PARTNERS(R.string.timeline_header_partners, ActionOnlyNavDirections(R.id.action_timeline_to_sponsorList)),
}
