package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.navigateSafe as navigateIfPossible

/** [app.extensions.navigateSafe] for the explore handlers that import it from here. */
fun NavController.navigateSafe(directions: NavDirections) = navigateIfPossible(directions)
