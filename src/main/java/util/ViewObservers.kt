package util

import android.widget.TextView
import androidx.core.widget.doOnTextChanged

/** Calls [action] with the text on every change. */
fun TextView.onTextChanged(action: (CharSequence?) -> Unit) = doOnTextChanged { text, _, _, _ -> action(text) }
