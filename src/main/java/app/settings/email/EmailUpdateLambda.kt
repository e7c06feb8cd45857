/*
 * Callable as a (String) -> Unit; each call writes the email into the fragment's viewModel email
 * value.
 */
package app.settings.email

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

class EmailUpdateLambda(private val fragment: SettingsEditProfileEmailFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        fragment.viewModel.email.value = email
    }
}
