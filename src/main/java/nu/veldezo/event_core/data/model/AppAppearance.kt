package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * Light/dark choice; [setting] is the AppCompatDelegate night mode stored as "dark_mode_setting".
 */
enum class AppAppearance(@StringRes val title: Int, val setting: Int) {
    /**
     * The setting ints are what gets stored, so reordering entries is harmless, but changing a
     * setting breaks stored choices.
     */
    SYSTEM(R.string.appearance_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(R.string.appearance_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.appearance_dark, AppCompatDelegate.MODE_NIGHT_YES),
}
