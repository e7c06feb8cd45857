package extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of this fragment's view; call it while the view exists. */
fun Fragment.viewLifecycleScope() = viewLifecycleOwner.lifecycleScope

/** Calls [action] with the new text after each edit. */
fun EditText.afterTextChanged(action: (String) -> Unit) = doAfterTextChanged { action(it?.toString().orEmpty()) }
