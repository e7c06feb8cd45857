package liveevent

import androidx.lifecycle.MutableLiveData

/**
 * A signal that observers can also post to ([kind] 3, the event filter sheet's refresh, is the
 * only use).
 */
class MutableEvent<T>(@Suppress("UNUSED_PARAMETER") kind: Int) : MutableLiveData<T>()
