/*
 * Holds the chosen appearance, starting from the value the appearance screen stored under
 * dark_mode_setting.
 */
package nu.veldezo.event_core.feature.settings.appearance

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import nu.veldezo.event_core.data.model.AppAppearance
import app.prefs.AppPrefs.defaultPreferences

class SettingsAppearanceViewModel : BaseViewModel() {

    /**
     * -1 is read when nothing is stored; first throws NoSuchElementException if no AppAppearance
     * has a setting equal to the value read.
     */
    val selectedAppearance = MutableLiveData(
        defaultPreferences.getInt("dark_mode_setting", -1).let { savedValue ->
            AppAppearance.values().first { it.setting == savedValue }
        }
    )
}
