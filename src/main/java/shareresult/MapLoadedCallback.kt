package shareresult

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.maps.GoogleMap

/**
 * [MapLoadedCallback] - A map callback that resumes the [continuation] when it is invoked.
 *
 * @param continuation The [Continuation] to resume when the callback is invoked.
 */
internal class MapLoadedCallback(
    private val continuation: Continuation<Unit>
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // Resuming a second time would throw, so this callback must only run once.
        continuation.resume(Unit)
    }
}
