package routing

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Shows sheets and dialogs over [fragment]. */
class Navigator(private val fragment: Fragment) {
    /**
     * The child fragment manager ties the dialog to this fragment. The tag is the dialog's class
     * name.
     */
    fun show(dialog: DialogFragment) = dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
}
