/*
 * Binds a single-thumb slider whose value is stored as one float string. The thumb tint shows
 * whether a value is set. The bounds come from the option, and the stored value is clamped into
 * them before it is shown. When a touch ends, the current position goes up through onValueChanged.
 */
package filter

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.google.android.material.slider.Slider
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.databinding.SliderFilterBinding
import model.FilterItem
import theme.ThemeColors

class SliderFilterViewHolder(
    private val binding: SliderFilterBinding,
    private val onValueChanged: (String, String) -> Unit
) : FilterViewHolder<String>(binding) {

    override fun bind(item: FilterItem) {
        val option = item.option
        val value = item.value
        val title = option.title

        // Title
        binding.titleTextView.text = title ?: ""
        binding.titleContainer.isVisible = title != null

        // Slider
        binding.slider.apply {
            clearOnChangeListeners()
            clearOnSliderTouchListeners()

            // An empty or null value draws the thumb in the theme's colorOnBackground; any value
            // draws it in the accent colour.
            thumbTintList = ColorStateList.valueOf(
                if (value.isNullOrEmpty()) {
                    MaterialColors.getColor(this, R.attr.colorOnBackground)
                } else {
                    ThemeColors.getAccentColor()
                }
            )

            // Bounds default to 0 and 100 when the option gives no min or max.
            valueFrom = option.min?.toFloat() ?: 0f
            valueTo = option.max?.toFloat() ?: 100f

            // Listeners are cleared above and added again on every bind; only touch
            // release reports the value.
            addOnChangeListener(SliderFilterChangeListener(this@SliderFilterViewHolder))

            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) = Unit
                // Float.toString gives strings such as "42.0", which the toFloat call below reads
                // back.
                override fun onStopTrackingTouch(slider: Slider) = onValueChanged(option.key, slider.value.toString())
            })

            // A value that is not a number throws here; an empty string is treated as null.
            val f = value?.takeIf { it.isNotEmpty() }?.toFloat()
            // With bounds 0..100, "150" shows as 100, "-3" shows as 0 and a null value shows as 0.
            this.value = when {
                f == null -> valueFrom
                f < valueFrom -> valueFrom
                f > valueTo -> valueTo
                else -> f
            }
        }
    }
}
