package app.tracking

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import maps.GoogleMapWrapper

class ContinuationCallback(
    private val continuation: Continuation<Unit>,
) : GoogleMapWrapper.OnMapLoadedCallback {
    /**
     * Resumes the waiting coroutine once the map has finished loading.
     */
    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
