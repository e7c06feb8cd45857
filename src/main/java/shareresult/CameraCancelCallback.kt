package shareresult

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import o4.a_2

/**
 * [CameraCancelCallback] - A map callback that resumes the [continuation] when it is invoked.
 *
 * @param continuation The [Continuation] to resume when the callback is invoked.
 */
internal class CameraCancelCallback(
    private val continuation: Continuation<Unit>
) : a_2.d_2 {
    override fun a() {
        // Resuming a second time would throw, so this callback must only run once.
        continuation.resume(Unit)
    }
}
