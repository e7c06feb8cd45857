package uh

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import util.observeEvent

/** [util.observeEvent] (non-null values) for the screens that import it from here. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)
