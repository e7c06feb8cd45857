package delegates

import androidx.fragment.app.Fragment
import app.util.navControllerLazy

/** The fragment's NavController, looked up when first used. */
fun lazyFor(fragment: Fragment) = navControllerLazy(fragment)
