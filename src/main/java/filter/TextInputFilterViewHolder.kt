/*
 * Binds a free-text filter field. Each bind removes the previous watcher, sets the stored text,
 * then adds a new watcher. The new watcher reports every edit under the current option key and
 * toggles the clear icon. The clear icon sends its taps to FilterClickListener.
 */
package filter

import android.text.TextWatcher
import androidx.core.view.isVisible
import databinding.TextInputFilterBinding
import extensions.afterTextChanged
import model.FilterItem
import theme.ThemeColors
import ui.FilterClickListener

class TextInputFilterViewHolder(
    private val binding: TextInputFilterBinding,
    private val onValueChanged: (String, String) -> Unit
) : FilterViewHolder<String>(binding) {

    /**
     * Holds the watcher added by the latest bind, so the next bind can detach it from the recycled
     * field.
     */
    private var watcher: TextWatcher? = null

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
            removeTextChangedListener(watcher)
            // setText runs while no watcher is attached, so loading the stored value does not
            // report it back as an edit.
            setText(value ?: "")
            // Every typed change is passed up at once; the last bind's watcher is removed first.
            afterTextChanged {
                binding.clearIconImageView.isVisible = it.isNotEmpty()
                onValueChanged(option.key, it)
            }.also { watcher = it }
        }

        // Clear button
        binding.clearIconImageView.apply {
            imageTintList = ThemeColors.tintList()
            setOnClickListener(FilterClickListener(this@TextInputFilterViewHolder, option, 7))
            // The clear icon starts hidden for null or empty values and then follows the watcher.
            isVisible = value?.isNotEmpty() ?: false
        }
    }
}
