package util

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment

/** The colour the fragment's theme gives [attr]. */
fun Fragment.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // resolveRefs follows references to the final value. An attribute that does not resolve leaves
    // data at 0.
    requireContext().theme.resolveAttribute(attr, value, true)
    return value.data
}
