/*
 * Saves the selected country as its alpha2 code, then reloads the profile.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateCountry() {
    awaitInitialized()

    // Throws if no country is selected.
    profileRepository.updateProfile(mapOf("country" to selectedCountry.value!!.alpha2)).data
        ?.also { profileUpdated.value = true }

    reloadProfile()
}
