/*
 * Wraps a MaterialAlertDialogBuilder so callers set icon, title, message and buttons by resource
 * id in one chained call; each setter returns this builder, and show builds and displays the
 * dialog.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A confirmation dialog with a tinted icon; [themeResId] 0 = the context's dialog theme. */
class ReviewDialogBuilder(private val context: Context, themeResId: Int) {
    private val builder = MaterialAlertDialogBuilder(context, themeResId)

    fun setIcon(@DrawableRes icon: Int, @ColorInt tint: Int) = apply {
        // mutate gives this dialog its own drawable state, so the tint does not reach other users
        // of the same icon drawable.
        builder.setIcon(ContextCompat.getDrawable(context, icon)?.mutate()?.apply { setTint(tint) })
    }

    fun setTitle(@StringRes title: Int) = apply { builder.setTitle(title) }

    fun setMessage(@StringRes message: Int) = apply { builder.setMessage(message) }

    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) =
        apply { builder.setPositiveButton(text, listener) }

    /**
     * With a null listener the negative button only dismisses the dialog.
     */
    fun setNegativeButton(@StringRes text: Int) = apply { builder.setNegativeButton(text, null) }

    fun show() = builder.show()
}
