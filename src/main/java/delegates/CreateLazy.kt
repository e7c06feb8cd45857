package delegates

import androidx.fragment.app.Fragment
import app.util.navControllerLazy

/** The fragment's NavController, resolved on first access. */
fun createLazy(fragment: Fragment) = navControllerLazy(fragment)
