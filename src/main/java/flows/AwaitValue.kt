package flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [liveData] holds [value]; returns at once when it already does. Call on the main
 * thread (LiveData observers are attached there).
 */
suspend fun <T> awaitValue(liveData: LiveData<T>, value: T) {
    // An early return here means no observer is registered.
    if (liveData.value == value) return
    suspendCancellableCoroutine { continuation ->
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(current: T) {
                // Non-matching values, including the one delivered on attach, are skipped. The
                // observer detaches itself before resuming, so it resumes at most once.
                if (current != value) return
                liveData.removeObserver(this)
                continuation.resume(Unit)
            }
        })
    }
}
