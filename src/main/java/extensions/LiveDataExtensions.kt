package extensions

import androidx.lifecycle.MutableLiveData

/** Sends `true`, for a LiveData used as a signal. */
fun MutableLiveData<Boolean>.trigger() {
    // Every call sends true again, even when the value already is true. Setting it needs the main
    // thread.
    value = true
}
