/*
 * Edits the profile email. EmailUpdateLambda receives each text change of the input and
 * ProfileObserver receives the repository profile, each holding this fragment. Saving runs
 * updateEmail through saveField on the edit-profile view model shared across the editProfile
 * graph, going back on success and showing a load error otherwise.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.settings.editprofile.updateEmail
import app.settings.email.EmailUpdateLambda
import app.settings.email.ProfileObserver
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.afterTextChanged
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.event_core.feature.settings.editprofile.saveField
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfileEmailFragment :
    Hilt_SettingsEditProfileEmailFragment(R.layout.fragment_settings_edit_profile_email) {

    val binding by viewBinding(FragmentSettingsEditProfileEmailBinding::bind)
    val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().navigateUp() }

        binding.emailInput.afterTextChanged(EmailUpdateLambda(this))
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is added on each onViewCreated.
        viewModel.profileRepository.profile().observe(viewLifecycleOwner, ProfileObserver<Profile?>(this))

        binding.saveButton.setOnClickListener { saveField(viewModel) { updateEmail() } }
    }
}
