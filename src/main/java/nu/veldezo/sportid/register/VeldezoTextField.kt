package nu.veldezo.sportid.register

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** A text field whose error is given as a string resource; null clears it. */
class VeldezoTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {

    /**
     * Takes a string resource instead of text; null clears the error.
     */
    fun setError(res: Int?) {
        super.setError(res?.let { context.getString(it) })
    }
}
