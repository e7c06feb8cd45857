package extensions

import androidx.fragment.app.Fragment

/** The host (parent fragment, else activity) that receives this fragment's callbacks; read after attach. */
fun Fragment.requireCallback(): Lazy<Any> = lazy { parentFragment ?: requireActivity() }
