/*
 * Lets the user pick a country from a dialog list and save it to the profile. The pick is held in
 * selectedCountry of the edit-profile view model, and that value enables the save button.
 * CountryFieldObserver receives the repository profile. Saving runs updateCountry through
 * saveField, which goes back when profileUpdated turns true and shows a load error otherwise.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.country.CountryData
import app.settings.editprofile.updateCountry
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.event_core.feature.settings.editprofile.saveField
import settings.profile.country.CountryFieldObserver
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfileCountryFragment :
    Hilt_SettingsEditProfileCountryFragment(R.layout.fragment_settings_edit_profile_country) {

    val binding by viewBinding(FragmentSettingsEditProfileCountryBinding::bind)
    /**
     * Scoped to the editProfile nav graph, so it is the same instance the other edit-profile
     * screens get with that graph id, and selectedCountry can outlive this screen.
     */
    private val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().navigateUp() }

        viewModel.profileRepository.profile().observe(viewLifecycleOwner, CountryFieldObserver(this))

        // The field opens a list of the countries; the picked one is what updateCountry sends.
        binding.countryInput.setOnClickListener {
            // Fetched on each tap; the dialog index points back into this same list, so a tapped
            // name always maps to its country.
            val countries = CountryData.getCountries()
            AlertDialog.Builder(requireContext())
                .setItems(countries.map { it.displayName }.toTypedArray()) { _, index ->
                    viewModel.selectedCountry.value = countries[index]
                    binding.countryInput.setText(countries[index].displayName)
                }
                .show()
        }
        // Save stays disabled while no country is picked, that is while the value is null.
        viewModel.selectedCountry.observe(viewLifecycleOwner) { binding.saveButton.isEnabled = it != null }

        binding.saveButton.setOnClickListener { saveField(viewModel) { updateCountry() } }
    }
}
