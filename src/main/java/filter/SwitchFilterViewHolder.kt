/*
 * Binds a titled switch to a "true"/"false" string value and reports each user toggle under the
 * option key.
 */
package filter

import databinding.SwitchFilterBinding
import model.FilterItem
import theme.ThemeColors

class SwitchFilterViewHolder(
    private val binding: SwitchFilterBinding,
    private val onValueChanged: (String, String) -> Unit
) : FilterViewHolder<String>(binding) {

    init {
        binding.itemSwitch.setSwitchColor(ThemeColors.getAccentColor())
    }

    override fun bind(item: FilterItem) {
        val option = item.option
        val value = item.value
        val title = option.title

        binding.itemSwitch.title = title ?: ""
        binding.itemSwitch.apply {
            // Detaching the listener first keeps the programmatic isChecked change from being
            // reported as a user toggle.
            setOnCheckedChangeListener(null)
            // Only "true" in any letter case gives checked; null or any other string gives
            // unchecked.
            isChecked = value.toBoolean()
            setOnCheckedChangeListener { _, isChecked ->
                onValueChanged(option.key, isChecked.toString())
            }
        }
    }
}
