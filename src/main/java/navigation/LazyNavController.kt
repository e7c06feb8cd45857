package navigation

import androidx.fragment.app.Fragment
import app.util.navControllerLazy

/** The NavController of [fragment] (this one by default), looked up on first use. */
fun Fragment.lazyNavController(fragment: Fragment = this) = navControllerLazy(fragment)
