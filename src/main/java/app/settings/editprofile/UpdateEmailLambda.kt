/*
 * Saves the entered email, marks the profile updated only when data returns, then always reloads.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateEmail() {
    awaitInitialized()

    profileRepository.updateProfile(mapOf("email" to email.value!!)).data
        ?.also { profileUpdated.value = true }

    reloadProfile()
}
