package livedata

import androidx.lifecycle.MutableLiveData

/** Replaces the list with an empty one. */
fun <T> MutableLiveData<List<T>>.clearItems() {
    // Sets the value, so call this on the main thread; observers get a new empty list.
    value = emptyList()
}
