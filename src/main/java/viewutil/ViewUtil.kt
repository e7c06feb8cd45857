package viewutil

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import util.observeEvent
import util.viewBinding as bindingDelegate

/** [util.viewBinding] and [util.observeEvent] for the timetable, which imports them from here. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroyView: (T.() -> Unit)? = null) =
    bindingDelegate(bind, onDestroyView)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T & Any) -> Unit) = observeEvent(owner, observer)
