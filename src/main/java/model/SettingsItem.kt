/*
 * Settings rows form a sealed hierarchy, so a when over a row can cover every kind. Each kind is a
 * data class compared by its fields.
 */
package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/**
 * A row of the settings list.
 */
sealed class SettingsItem {
    data class Header(@StringRes val title: Int) : SettingsItem()

    /**
     * A button may have no icon; both switch kinds require one.
     */
    data class Button(@DrawableRes val icon: Int?, val action: SettingsButtonAction) : SettingsItem()

    data class Switch(@DrawableRes val icon: Int, val isChecked: Boolean, val action: SettingsSwitchAction) : SettingsItem()

    /**
     * A switch that mirrors a system notification channel.
     */
    data class Notification(
        @DrawableRes val icon: Int,
        val channelId: String,
        val isChecked: Boolean,
        val action: SettingsSwitchAction,
    ) : SettingsItem()
}
