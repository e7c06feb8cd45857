package shareresult

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import o4.a_2
import o4.b_2

/**
 * [MapReadyListener] - A [b_2] that resumes the [continuation] with the map when the map is ready.
 *
 * @param continuation The [CancellableContinuation] to resume when the map is ready.
 */
internal class MapReadyListener(
    private val continuation: CancellableContinuation<a_2>
) : b_2 {
    override fun c(map: a_2) {
        // The continuation must be resumed only once, so this callback should fire a single time.
        continuation.resume(map)
    }
}
