package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes with a lambda that gets only the non-null values. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { it?.let(observer) }

/** Same as [observeEvent]: a lambda that gets only the non-null values. */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)
