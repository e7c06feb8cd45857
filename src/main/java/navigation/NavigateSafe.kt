package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.navigateSafe as navigateIfPossible

/** [app.extensions.navigateSafe] for the screens that import it from here. */
fun NavController.navigateSafe(directions: NavDirections) = navigateIfPossible(directions)
