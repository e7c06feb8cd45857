/*
 * A SwitchCompat labelled by its title, tinted with a caller's colour when checked and with theme
 * colours when not.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * A switch with its title as the text in front of it.
 */
class EventSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchCompat(context, attrs, defStyleAttr) {

    /**
     * It reads back through toString, so a styled label comes back as plain text.
     */
    var title: String
        get() = text.toString()
        set(value) {
            text = value
        }

    fun setSwitchColor(color: Int) {
        // A state list takes its first matching set: checked first, then the empty set for every
        // other state.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = ColorStateList(states, intArrayOf(color, ContextCompat.getColor(context, R.color.components_switch_thumb_off)))
        // Alpha 0x80 makes the checked track about half opaque.
        trackTintList = ColorStateList(
            states,
            intArrayOf(ColorUtils.setAlphaComponent(color, 0x80), ContextCompat.getColor(context, R.color.components_switch_track_off))
        )
    }
}
