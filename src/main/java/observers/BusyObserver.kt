package observers

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

/** Dims a dialog's content and keeps it open while work runs. */
class BusyObserver(private val fragment: DialogFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // While work runs, the dialog cannot be dismissed by back or an outside touch. Before the
        // view exists, only this flag changes.
        fragment.isCancelable = !value
        fragment.view?.alpha = if (value) 0.5f else 1f
    }
}
