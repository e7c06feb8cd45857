package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes with a lambda that gets only the non-null values. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { it?.let(observer) }
