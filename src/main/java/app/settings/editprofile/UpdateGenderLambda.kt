/*
 * Saves the chosen gender's key to the profile, then reloads it.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateGender() {
    awaitInitialized()

    // An unset gender throws here.
    profileRepository.updateProfile(mapOf("gender" to gender.value!!.key)).data
        ?.also { profileUpdated.value = true }

    reloadProfile()
}
