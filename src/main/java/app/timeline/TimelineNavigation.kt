package app.timeline

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.navigateSafe

// The navigation calls of the timeline helpers.

internal fun navigateSafe(navController: NavController, directions: NavDirections) =
    navController.navigateSafe(directions)

/** Follows the action [actionId]; throws when the current destination has no such action. */
internal fun navigate(actionId: Int, navController: NavController) = navController.navigate(actionId)
