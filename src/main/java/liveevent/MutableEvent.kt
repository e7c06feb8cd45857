package liveevent

import androidx.lifecycle.MutableLiveData

/**
 * A signal that observers can also post to (the event filter sheet's refresh is the only use).
 */
class MutableEvent<T> : MutableLiveData<T>()
