package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination (or its graph) has the action, so a second tap
 * while the first navigation runs, or a stale screen, does nothing instead of throwing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // A null current destination, as before a graph is set, also skips navigation.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
