package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of this fragment's view; call it while the view exists. */
fun Fragment.fragmentScope() = viewLifecycleOwner.lifecycleScope
