/*
 * Shows a Sport's icon in the sport's colour; it stays empty until setSport is called.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nu.veldezo.event_core.data.model.Sport

/**
 * The icon of a sport in the sport's colour.
 */
class SportIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun setSport(sport: Sport) {
        setImageResource(sport.iconRes)
        // One flat tint covers the icon, and the colour is looked up with this view's context.
        imageTintList = ColorStateList.valueOf(sport.getColor(context))
    }
}
