package config

import androidx.fragment.app.Fragment
import theme.ThemeColors

/** The configuration of the event a screen shows: the open event, as ThemeColors holds it. */
object EventConfigHelper {
    /**
     * The fragment is ignored; every screen gets the same current event.
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(fragment: Fragment) = ThemeColors.currentEvent
}
