package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.extensions.navigateSafe
import app.util.navControllerLazy
import navigation.EventNavigator

/** The NavController of this fragment, looked up on first use. */
fun Fragment.findNavControllerLazy() = navControllerLazy(this)

/** Opens [directions] from the event search's navigator. */
fun EventNavigator.navigateTo(directions: NavDirections) = fragment.findNavController().navigateSafe(directions)
