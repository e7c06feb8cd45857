/*
 * Bridges the map's loaded event into a suspended coroutine by resuming its continuation with
 * Unit.
 */
package app.tracking

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.google.android.gms.maps.GoogleMap

class ContinuationCallback(
    private val continuation: Continuation<Unit>,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
