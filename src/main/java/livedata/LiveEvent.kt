package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose value is delivered once: an observer that attaches later (a recreated view)
 * does not get it again.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // The first observer to run clears the flag, so with several observers only one gets
            // each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    /**
     * postValue ends in setValue on the main thread, so posted values also set the flag.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
