package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeEvent] under the names the article and shortcut screens use. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)
