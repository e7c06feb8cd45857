package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Round icon button of the top bars (following, live tracking).
 */
class EventActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // Borderless ripple instead of the boxed image button background.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless))
        // Index 0 is the one attribute requested above.
        background = attributes.getDrawable(0)
        // The TypedArray has to be recycled after reading; the drawable taken from it stays
        // usable.
        attributes.recycle()
    }
}
