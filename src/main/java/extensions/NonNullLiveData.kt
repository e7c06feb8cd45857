package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Follows this source but passes on only non-null values. */
fun <T> LiveData<T>.nonNull(): LiveData<T> =
    MediatorLiveData<T>().also { mediator -> mediator.addSource(this) { if (it != null) mediator.value = it } }
