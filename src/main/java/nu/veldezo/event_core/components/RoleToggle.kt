/*
 * A checkable MaterialButton styled in code: primary fill and on-primary text when checked,
 * transparent fill and primary text otherwise, always with a 1 dp primary outline.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * One choice of the role picker: outlined when off, filled when checked. Only the owner checks it;
 * a click alone does not.
 */
class RoleToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        isCheckable = true
        // Clicks still reach listeners but leave the checked state alone, so the owner must set
        // isChecked.
        isToggleCheckedStateOnClick = false
        val primary = ContextCompat.getColor(context, R.color.color_primary)
        // A state list takes its first match: checked first, then the empty set for all else.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        backgroundTintList = ColorStateList(states, intArrayOf(primary, Color.TRANSPARENT))
        setTextColor(ColorStateList(states, intArrayOf(ContextCompat.getColor(context, R.color.color_on_primary), primary)))
        strokeColor = ColorStateList.valueOf(primary)
        strokeWidth = (1 * resources.displayMetrics.density).toInt()
    }
}
