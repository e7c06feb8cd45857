/*
 * Copies the role from each observed Profile's event settings into the edit-profile view model,
 * ignoring null values.
 */
package app.settings.role

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment

class EventSettingsObserver<T> internal constructor(private val fragment: SettingsEditProfileRoleFragment) : Observer<T?> {
    override fun onChanged(value: T?): Unit = with(fragment) {
        val profile = value as Profile? ?: return

        // A profile without event settings passes a null role.
        editProfileViewModel.setRole(profile.eventSettings?.role)
    }
}
