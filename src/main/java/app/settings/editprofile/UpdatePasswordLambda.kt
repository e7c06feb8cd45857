/*
 * Sends the old and new password in one profile update, then reloads the profile.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updatePassword() {
    awaitInitialized()

    // Throws if either password is unset.
    profileRepository.updateProfile(
        mapOf(
            "old_password" to oldPassword.value!!,
            "new_password" to newPassword.value!!,
        )
    ).data?.also { profileUpdated.value = true }

    reloadProfile()
}
