/*
 * Selects the toggle on the role settings screen that matches each observed ProfileRole, ignoring
 * null values.
 */
package app.settings.role

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment

class RoleToggleObserver<T> internal constructor(private val fragment: SettingsEditProfileRoleFragment) : Observer<T?> {
    override fun onChanged(value: T?): Unit = with(fragment) {
        val role = value as ProfileRole? ?: return

        // Each of the three roles maps to its own toggle in the container. Any other role leaves
        // the selection unchanged.
        when (role) {
            ProfileRole.PARTICIPANT -> selectRoleToggle(binding.toggleContainer.participantToggle)
            ProfileRole.SUPPORTER -> selectRoleToggle(binding.toggleContainer.supporterToggle)
            ProfileRole.VOLUNTEER -> selectRoleToggle(binding.toggleContainer.volunteerToggle)
            else -> {}
        }
    }
}
