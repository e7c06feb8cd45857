package nu.veldezo.event_core.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * The app's button; it can swap its text for a spinner while work is running.
 */
open class EventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    // Text and icon kept aside while the loader shows; null when not loading.
    private var textBeforeLoader: CharSequence? = null
    private var iconBeforeLoader: Drawable? = null
    private var iconGravityBeforeLoader = ICON_GRAVITY_START
    private var loader: Drawable? = null

    fun setIcon(res: Int?) {
        if (res == null) icon = null else setIconResource(res)
    }

    fun showLoader(show: Boolean) {
        // A non-null textBeforeLoader marks loading, so a repeated call with the same value does
        // nothing and never overwrites the kept text with the empty one.
        if (show == (textBeforeLoader != null)) return
        if (show) {
            textBeforeLoader = text
            iconBeforeLoader = icon
            iconGravityBeforeLoader = iconGravity
            val spec = CircularProgressIndicatorSpec(context, null).apply {
                // A 20dp spinner with a 2dp track in pixels, e.g. density 2.0 gives 40 px and 4
                // px.
                indicatorSize = (20 * resources.displayMetrics.density).toInt()
                indicatorInset = 0
                trackThickness = (2 * resources.displayMetrics.density).toInt()
            }
            // Centred: with no text, TEXT_START puts the icon in the middle.
            iconGravity = ICON_GRAVITY_TEXT_START
            loader = IndeterminateDrawable.createCircularDrawable(context, spec).apply { setVisible(true, false) }
            icon = loader
            // Cleared last; hiding the loader restores the kept text only while the text is still
            // empty.
            text = ""
        } else {
            // Text or icon set while loading (e.g. a new state) wins over the kept ones.
            if (text.isEmpty()) text = textBeforeLoader
            if (icon === loader) icon = iconBeforeLoader
            iconGravity = iconGravityBeforeLoader
            loader = null
            textBeforeLoader = null
            iconBeforeLoader = null
        }
        // No second click while the request runs.
        isClickable = !show
    }
}
