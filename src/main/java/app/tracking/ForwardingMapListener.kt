/*
 * Hands the ready GoogleMap to a suspended coroutine by resuming its cancellable continuation with
 * the map as a successful result.
 */
package app.tracking

import kotlinx.coroutines.CancellableContinuation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class ForwardingMapListener(
    private val delegate: CancellableContinuation<GoogleMap>,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        delegate.resumeWith(Result.success(map))
    }
}
