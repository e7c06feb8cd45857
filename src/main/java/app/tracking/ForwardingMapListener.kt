package app.tracking

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import maps.GoogleMapWrapper
import maps.MapReadyCallback

class ForwardingMapListener(
    private val delegate: CancellableContinuation<GoogleMapWrapper>,
) : MapReadyCallback {
    /**
     * Resumes the waiting coroutine with the map; a continuation can be resumed once only.
     */
    override fun onMapReady(map: GoogleMapWrapper) {
        delegate.resume(map)
    }
}
