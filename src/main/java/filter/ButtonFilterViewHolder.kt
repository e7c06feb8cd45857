/*
 * Binds a filter item to a titled toggle button. The title row is hidden when the option has no
 * title. A click handler is attached only when the option names a filter screen. The button shows
 * as checked whenever the item holds a non-empty value.
 */
package filter

import androidx.core.view.isVisible
import databinding.ButtonFilterBinding
import model.FilterItem
import nu.veldezo.event_core.data.model.FilterScreenType

class ButtonFilterViewHolder(
    private val binding: ButtonFilterBinding,
    val onValueChanged: (String, FilterScreenType) -> Unit
) : FilterViewHolder<String>(binding) {

    override fun bind(item: FilterItem) {
        val option = item.option
        val value = item.value

        // Title
        val filterTitle = option.title
        binding.titleTextView.text = filterTitle ?: ""
        binding.titleContainer.isVisible = filterTitle != null

        // Button
        binding.iconFilterButton.apply {
            text = option.buttonText ?: ""

            // Without a screen type, this bind sets no click listener.
            option.screenType?.let { filterScreenType ->
                setOnClickListener(FilterScreenClickListener(this@ButtonFilterViewHolder, option, filterScreenType))
            }

            // Only a non-empty value on a LOCATIONS screen skips the reassignment, keeping the
            // text set above.
            if (value != null && value.isNotEmpty()) {
                if (option.screenType != FilterScreenType.LOCATIONS) {
                    text = option.buttonText
                }
            } else {
                text = option.buttonText
            }

            isChecked = value?.isNotEmpty() ?: false
        }
    }
}
