package extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import util.observeEvent

/** [util.observeEvent] under the name some fragments import from here. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)

/** Calls [onChanged] with the text after each edit. */
fun EditText.textChanges(onChanged: (CharSequence) -> Unit) = doAfterTextChanged { onChanged(it ?: "") }

/** Observes with an [Observer] object. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) = observe(owner, observer)
