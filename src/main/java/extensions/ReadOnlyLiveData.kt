package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** The same LiveData, typed so that its holders cannot set values. */
fun <T> MutableLiveData<T>.asReadOnly(): LiveData<T> = this

/** A MediatorLiveData that follows this source. */
fun <T> LiveData<T>.toMediatorLiveData(): MediatorLiveData<T> =
    MediatorLiveData<T>().also { mediator -> mediator.addSource(this) { mediator.value = it } }
