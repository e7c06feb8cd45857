package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.setFragmentResult
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * Base [BottomSheetDialogFragment] that inflates the given layout and rounds the sheet's top corners
 */
open class EventBaseBottomSheetFragment(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment() {

    /**
     * Final so every sheet built on this base uses the same dialog theme; subclasses cannot swap
     * it.
     */
    final override fun getTheme(): Int = R.style.EventTheme_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Apply rounded corners to the bottom sheet
        view.outlineProvider = object : ViewOutlineProvider() {

            override fun getOutline(v: View, outline: Outline) {
                val radius = view.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
                // The rect is drawn one radius taller than the view, so the bottom corners fall
                // outside the clip and only the top corners appear rounded.
                outline.setRoundRect(0, 0, v.width, v.height + radius, radius.toFloat())
            }

        }.apply {
            // Without clipping, the outline would only shape the shadow and the content would keep
            // square corners.
            view.clipToOutline = true
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // Reports the close before super dismisses, so it runs for every way the sheet is closed.
        setFragmentResult("sheet_closed", Bundle(0))
        super.onDismiss(dialog)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the layout passed to the constructor; the view returned by super is discarded.
        return inflater.inflate(layoutRes, container)
    }

    final override fun onDestroy() {
        super.onDestroy()
    }
}
