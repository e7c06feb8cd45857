package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import util.viewBinding

/** When a fragment's binding is dropped; only the default (with the view) exists. */
enum class ViewBindingStrategy { Default }

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, strategy: ViewBindingStrategy) = viewBinding(bind)
