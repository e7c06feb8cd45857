package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun SettingsEditProfileViewModel.updateRole() {
    // The profile flag is set only when the update returns a profile; reload runs either way.
    awaitInitialized()

    // The role is sent nested under "event_settings"; an unset role is sent as an empty string
    profileRepository.updateProfile(
        mapOf(
            "event_settings" to mapOf("role" to (role.value ?: ""))
        )
    ).data?.also { profileUpdated.value = true }

    reloadProfile()
}
