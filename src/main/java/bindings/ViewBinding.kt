package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import util.viewBinding as bindingDelegate

/** [util.viewBinding] for the fragments that import it from here. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroyView: (T.() -> Unit)? = null) =
    bindingDelegate(bind, onDestroyView)
