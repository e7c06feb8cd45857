package shareresult

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * [MapReadyListener] - A [OnMapReadyCallback] that resumes the [continuation] with the map when the map is ready.
 *
 * @param continuation The [CancellableContinuation] to resume when the map is ready.
 */
internal class MapReadyListener(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // The continuation must be resumed only once, so this callback should fire a single time.
        continuation.resume(map)
    }
}
