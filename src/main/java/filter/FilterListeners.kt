package filter

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.TextOption
import theme.ThemeColors

/** Asks the host to open the [screenType] screen that picks the row's value. */
class FilterScreenClickListener(
    private val holder: ButtonFilterViewHolder,
    private val option: FilterOption,
    private val screenType: FilterScreenType,
) : View.OnClickListener {
    /**
     * Passes the option's key, not the option itself, along with the screen type.
     */
    override fun onClick(v: View) = holder.onValueChanged(option.key, screenType)
}

/** A range moved by the user shows the accent thumb. */
class RangeFilterChangeListener(private val holder: RangeFilterViewHolder) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Only user drags recolour the thumb. Values set in code keep the current tint, and the
        // tint is never reset here.
        if (fromUser) slider.thumbTintList = ColorStateList.valueOf(ThemeColors.getAccentColor())
    }
}

/** A value moved by the user shows the accent thumb. */
class SliderFilterChangeListener(private val holder: SliderFilterViewHolder) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) slider.thumbTintList = ColorStateList.valueOf(ThemeColors.getAccentColor())
    }
}

/** Lets the user pick one of [textOptions]; the picked option's value is reported. */
class TextOptionClickListener(
    private val holder: TextPickerFilterViewHolder,
    private val textOptions: List<TextOption>,
    private val option: FilterOption,
) : View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(v.context)
            .setTitle(option.title)
            .setItems(textOptions.map { it.label }.toTypedArray()) { _, which -> holder.report(option, textOptions[which].value) }
            .show()
    }
}
