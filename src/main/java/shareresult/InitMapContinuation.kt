/*
 * Keeps the suspended state of ShareResultFragment.initMap in mutable fields, and when resumed
 * calls initMap again with itself as the continuation; the suppression lets the file extend the
 * standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shareresult

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import com.google.android.gms.maps.GoogleMap

/**
 * [InitMapContinuation] - Holds the suspended state of [ShareResultFragment.initMap].
 *
 * @see ShareResultFragment.initMap
 */
internal class InitMapContinuation(
    val shareFragment: ShareResultFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var fragment: ShareResultFragment? = null

    var result: Any? = null

    var map: GoogleMap? = null

    var data: Any? = null

    var flags: Int = 0

    /**
     * Stores the resumed value in data and sets the sign bit of flags (0 becomes Int.MIN_VALUE)
     * before re-entering initMap with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        data = result.value
        flags = flags or Int.MIN_VALUE
        return (ShareResultFragment::initMap).startCoroutineUninterceptedOrReturn(shareFragment, this)
    }
}
