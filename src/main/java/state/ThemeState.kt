package state

import android.content.res.ColorStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import theme.ThemeColors

/**
 * The theme's colours as they follow the open event: a new value whenever the event (and with it
 * the primary colour) changes.
 */
object ThemeState {
    /**
     * The event itself is ignored; the tint is read from ThemeColors on each emission, and only
     * while the LiveData is observed.
     */
    val current: LiveData<ColorStateList> = ThemeColors.currentEvent.map { ThemeColors.tintList() }
}
