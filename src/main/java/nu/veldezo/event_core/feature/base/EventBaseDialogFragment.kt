package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * Base [DialogFragment] with rounded corners and a full-width layout
 */
open class EventBaseDialogFragment(
    @LayoutRes layoutRes: Int
) : DialogFragment(layoutRes) {

    final override fun getTheme(): Int = R.style.EventTheme_ThemeOverlay_Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Apply rounded corners to the dialog
        view.outlineProvider = object : ViewOutlineProvider() {

            override fun getOutline(v: View, outline: Outline) {
                val radius = view.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
                // Unlike the bottom sheet, the rect matches the view exactly, so all four corners
                // are rounded.
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }

        }.apply {
            view.clipToOutline = true
        }
    }

    /**
     * Final so every dialog built on this base gets the same full-width, content-height window.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs on the dialog created by super; window may be null here, in which case the
            // full-width layout is skipped.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // The content view is set by now; installing it reset the window to wrap its content
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
}
