/*
 * Binds a picker field that shows the label of the option choice matching the stored value.
 * Tapping the field opens the choices through TextOptionClickListener, but only when the option
 * has choices. A watcher swaps the dropdown icon and the clear icon as the text empties or fills.
 * The create factory inflates the row's binding for a RecyclerView parent.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import databinding.TextPickerFilterBinding
import extensions.afterTextChanged
import model.FilterItem
import theme.ThemeColors
import ui.FilterClickListener

class TextPickerFilterViewHolder(
    private val binding: TextPickerFilterBinding,
    private val onValueChanged: (String, String) -> Unit
) : FilterViewHolder<String>(binding) {

    override fun bind(item: FilterItem) {
        val option = item.option
        val value = item.value
        val title = option.title

        // Title
        binding.titleTextView.text = title ?: ""
        binding.titleContainer.isVisible = title != null

        // Edit text
        binding.editText.apply {
            hint = option.placeholder ?: ""

            option.options?.let { textOptions ->
                setOnClickListener(TextOptionClickListener(this@TextPickerFilterViewHolder, textOptions, option))
            }

            // For example, a value "m" with a choice (value "m", label "Men") shows "Men"; no
            // match, null choices or a null value show an empty field.
            val text = option.options?.firstOrNull { it.value == value }?.label ?: ""
            setText(text)

            afterTextChanged {
                // The icon checks the field's current text, which the watcher's argument also
                // carries.
                binding.iconImageView.isVisible = binding.editText.text.isEmpty()
                binding.clearIconImageView.isVisible = it.isNotEmpty()
            }
        }

        // Icon
        binding.iconImageView.isVisible = value?.isEmpty() ?: true

        // Clear button
        binding.clearIconImageView.apply {
            imageTintList = ThemeColors.tintList()
            setOnClickListener(FilterClickListener(this@TextPickerFilterViewHolder, option, 7))
            // The clear icon follows null-ness only, so an empty string still shows it.
            isVisible = value != null
        }
    }

    companion object {
        fun create(parent: ViewGroup, onValueChanged: (String, String) -> Unit): TextPickerFilterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = TextPickerFilterBinding.inflate(inflater, parent, false)
            return TextPickerFilterViewHolder(binding, onValueChanged)
        }
    }
}
