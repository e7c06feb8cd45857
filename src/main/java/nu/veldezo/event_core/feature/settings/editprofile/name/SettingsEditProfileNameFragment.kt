/*
 * Edits first and last name. Each keystroke writes into firstName and lastName of the view model
 * shared across the editProfile graph. Once the view model is initialized, both inputs are filled
 * from those values, and saving runs updateName through saveField, which goes back on success and
 * shows a load error otherwise.
 */
package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.settings.editprofile.updateName
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.afterTextChanged
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileNameBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.event_core.feature.settings.editprofile.saveField
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfileNameFragment :
    Hilt_SettingsEditProfileNameFragment(R.layout.fragment_settings_edit_profile_name) {

    private val binding by viewBinding(FragmentSettingsEditProfileNameBinding::bind)
    private val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().navigateUp() }

        binding.firstNameInput.afterTextChanged { viewModel.firstName.value = it }
        binding.lastNameInput.afterTextChanged { viewModel.lastName.value = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the view model is initialized, in a coroutine tied to the view
            // lifecycle, so the fill is dropped if the view is destroyed first.
            viewModel.awaitInitialized()
            binding.firstNameInput.setText(viewModel.firstName.value)
            binding.lastNameInput.setText(viewModel.lastName.value)
        }

        // The values saved are whatever the listeners above last wrote into the view model.
        binding.saveButton.setOnClickListener { saveField(viewModel) { updateName() } }
    }
}
