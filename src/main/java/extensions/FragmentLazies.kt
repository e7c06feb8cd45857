package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.util.navControllerLazy

/** The NavController of this fragment, looked up on first use. */
fun Fragment.lazyNavigator() = navControllerLazy(this)

/** The coroutine scope of this fragment's view; call it while the view exists. */
fun Fragment.fragmentScope() = viewLifecycleOwner.lifecycleScope
