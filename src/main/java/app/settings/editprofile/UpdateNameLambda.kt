/*
 * Saves first and last name together in one update, then reloads the profile.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateName() {
    awaitInitialized()

    // Both names must be set, or this throws.
    profileRepository.updateProfile(
        mapOf(
            "first_name" to firstName.value!!,
            "last_name" to lastName.value!!
        )
    ).data?.also { profileUpdated.value = true }

    reloadProfile()
}
