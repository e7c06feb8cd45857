package timeline

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import theme.ThemeColors

/**
 * [kind] 0: the theme's primary colours (tints the unread dot, the scroll-to-top arrow and the
 * refresh spinner); 1: the number of the user's events (the switch-event button shows when there
 * is another event to switch to, or always in a multi-event app).
 */
class TimelineStateObserver(
    private val fragment: TimelineFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        // Kind 1 treats a null count as zero. In a single-event app 0 or 1 events hide the button
        // and 2 show it; otherwise it always shows.
        when (kind) {
            0 -> {
                val colors = value as ColorStateList
                binding.unreadIndicator.imageTintList = colors
                binding.arrow.imageTintList = colors
                // The spinner takes plain colours, so only the list's default colour is used.
                binding.swipeRefresh.setColorSchemeColors(colors.defaultColor)
            }
            else -> binding.switchEvent.isVisible = !ThemeColors.isSingleEvent() || ((value as Int?) ?: 0) > 1
        }
    }
}
