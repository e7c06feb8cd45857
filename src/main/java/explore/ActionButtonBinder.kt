/*
 * Binds an explore action button: each call logs a following-click event through the fragment's
 * tracker, then sets the theme tint and an explore click listener.
 */
package explore

import listeners.ExploreClickListener
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.feature.explore.ExploreFragment
import theme.ThemeColors

class ActionButtonBinder(val fragment: ExploreFragment) : (EventActionButton) -> Unit {

    override fun invoke(button: EventActionButton) {
        fragment.viewModel.tracker.trackFollowingClick()

        button.imageTintList = ThemeColors.tintList()
        button.setOnClickListener(ExploreClickListener(fragment))
    }
}
