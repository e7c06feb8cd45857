/*
 * Binds a date filter whose value is a string of epoch milliseconds, shown as a short-style date
 * in UTC. Taps on the field and on the clear icon both go to FilterClickListener, with different
 * codes for the two. A text watcher swaps the calendar icon and the clear icon as the field's text
 * becomes empty or filled.
 */
package filter

import androidx.core.view.isVisible
import databinding.DateFilterBinding
import dates.formatDate
import extensions.afterTextChanged
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import model.FilterItem
import theme.ThemeColors
import ui.FilterClickListener

class DateFilterViewHolder(
    private val binding: DateFilterBinding,
    private val onValueChanged: (String, String) -> Unit
) : FilterViewHolder<String>(binding) {

    override fun bind(item: FilterItem) {
        val option = item.option
        val value = item.value
        val title = option.title

        binding.titleTextView.text = title ?: ""
        binding.titleContainer.isVisible = title != null

        // Edit text
        binding.editText.apply {
            hint = option.placeholder ?: ""

            setOnClickListener(
                FilterClickListener(
                    this@DateFilterViewHolder,
                    option,
                    6
                )
            )

            // The value "0", for example, shows as the short UTC date of 1 January 1970; a null
            // value or one that is not a whole number leaves the field empty.
            val text = value?.let { it.toLongOrNull()?.let { timestamp ->
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneOffset.UTC).formatDate(FormatStyle.SHORT) } } ?: ""
            setText(text)

            afterTextChanged {
                binding.clearIconImageView.isVisible = it.isNotEmpty()
                binding.iconImageView.isVisible = it.isEmpty()
            }
        }

        // Icon
        binding.iconImageView.isVisible = value?.isEmpty() ?: true

        // Clear button
        binding.clearIconImageView.apply {
            imageTintList = ThemeColors.tintList()
            setOnClickListener(FilterClickListener(this@DateFilterViewHolder, option, 4))
            // The clear icon follows null-ness only, so an empty string still shows it.
            isVisible = value != null
        }
    }
}
