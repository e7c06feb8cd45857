/*
 * Fills the edit-profile country input from observed profiles. A non-null country is looked up in
 * CountryData, and its display name becomes the text. A null profile or null country leaves the
 * field unchanged.
 */
package settings.profile.country

import androidx.lifecycle.Observer
import app.country.CountryData
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

class CountryFieldObserver(
    private val fragment: SettingsEditProfileCountryFragment
) : Observer<Profile?> {
    override fun onChanged(value: Profile?) {
        value?.country?.let {
            fragment.binding.countryInput.setText(CountryData.findCountry(it).displayName)
        }
    }
}
