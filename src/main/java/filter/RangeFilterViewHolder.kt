/*
 * Binds a two-thumb range slider whose value is stored as "start,end" floats. Listeners are
 * cleared and added again on each bind, so a recycled holder reports only for its current option.
 * The range goes up through onValueChanged only when a touch ends. The thumb tint shows whether
 * the filter holds a value, and the stored range is brought within the slider bounds before it is
 * shown.
 */
package filter

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.google.android.material.slider.RangeSlider
import com.mylaps.eventapp.boslandtrail2021.R
import databinding.RangeFilterBinding
import kotlin.math.max
import kotlin.math.min
import model.FilterItem
import theme.ThemeColors

class RangeFilterViewHolder(
    private val binding: RangeFilterBinding,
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

            addOnChangeListener(RangeFilterChangeListener(this@RangeFilterViewHolder))

            addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) = Unit
                // Reports the thumbs joined with commas, for example "15.0,85.0".
                override fun onStopTrackingTouch(slider: RangeSlider) = onValueChanged(option.key, slider.values.joinToString(","))
            })

            // A single number such as "30" makes start and end both 30; an empty or non-numeric
            // part makes toFloat throw.
            val sliderValues = value?.split(",")?.map { it.toFloat() }
            val start = sliderValues?.firstOrNull() ?: valueFrom
            val end = sliderValues?.lastOrNull() ?: valueTo

            // Keep the stored range within the slider bounds; a reversed range is widened by 5
            val resStart = when {
                valueFrom <= start && start <= end -> start
                end <= start && start <= valueTo -> max(valueFrom, end - 5)
                else -> valueFrom
            }
            val resEnd = when {
                start <= end && end <= valueTo -> end
                valueFrom <= end && end <= start -> min(valueTo, start + 5)
                else -> valueTo
            }

            values = listOf(resStart, resEnd)
        }
    }
}
