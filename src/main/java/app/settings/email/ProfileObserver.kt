/*
 * Puts the email of each non-null observed value into the fragment's email input after casting the
 * value to Profile, so a non-Profile value throws ClassCastException; null values are ignored.
 */
package app.settings.email

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

class ProfileObserver<T>(private val fragment: SettingsEditProfileEmailFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            fragment.binding.emailInput.setText((value as Profile).email)
        }
    }
}
