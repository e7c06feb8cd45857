/*
 * Saves the birth date to the profile and reloads it afterwards.
 */
package app.settings.editprofile

import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateDateOfBirth() {
    awaitInitialized()

    // A date of 5 March 1990 is sent as "1990-03-05"; an unset date throws before the request.
    profileRepository.updateProfile(
        mapOf(
            "date_of_birth" to birthDate.value!!.format(
                DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd"
                )
            )
        )
    ).data?.also { profileUpdated.value = true }

    reloadProfile()
}
