package app.timeline

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.navigateSafe
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import timeline.FollowingAdapter

// The names the timeline helpers use for the fragment's members and for navigation.

internal val TimelineFragment.timelineViewModel: TimelineViewModel get() = viewModel

internal val TimelineFragment.participantAdapter: FollowingAdapter get() = followingAdapter

internal fun navigateSafe(navController: NavController, directions: NavDirections) =
    navController.navigateSafe(directions)

internal fun NavController.navigateToParticipant(directions: NavDirections) = navigateSafe(directions)

/** Follows the action [actionId]; throws when the current destination has no such action. */
internal fun navigate(actionId: Int, navController: NavController) = navController.navigate(actionId)
