package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.navigateSafe
import app.util.navControllerLazy

/** The fragment's NavController, looked up on first use. */
fun Fragment.lazySession() = navControllerLazy(this)

/** [navigateSafe] under the name the pin-code screen uses. */
fun NavController.navigateTo(directions: NavDirections) = navigateSafe(directions)
