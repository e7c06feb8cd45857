package util

import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes with a lambda (every value, nulls included). */
fun <T> LiveData<T>.observeOn(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }

/** Calls [action] with the text on every change. */
fun TextView.onTextChanged(action: (CharSequence?) -> Unit) = doOnTextChanged { text, _, _, _ -> action(text) }
