package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes a sheet (the newsletter sheet's skip button). */
class DismissClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    /**
     * dismiss() throws if the host's state has already been saved.
     */
    override fun onClick(view: View) = fragment.dismiss()
}
