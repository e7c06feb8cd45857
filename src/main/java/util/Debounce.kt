package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes on the latest value once the source has been quiet for [millis].
 */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, millis: Long): LiveData<T> =
    MediatorLiveData<T>().also { result ->
        var job: Job? = null
        // Each new value cancels the pending one, so only the last value of a burst passes, millis
        // after it.
        result.addSource(this) { value ->
            job?.cancel()
            job = scope.launch {
                delay(millis)
                // setValue must run on the main thread, so the scope must dispatch there.
                result.value = value
            }
        }
    }
