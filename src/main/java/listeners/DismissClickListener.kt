package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes a sheet (kind 5: the newsletter sheet's skip button). */
class DismissClickListener(private val fragment: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}
