/*
 * Changes the password. Both inputs write into the view model shared across the editProfile graph.
 * The save button starts off and turns on only when both values are non-empty. Saving runs
 * updatePassword through saveField, going back on success and showing a load error otherwise.
 */
package nu.veldezo.event_core.feature.settings.editprofile.password

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.settings.editprofile.updatePassword
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.afterTextChanged
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfilePasswordBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.event_core.feature.settings.editprofile.saveField
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfilePasswordFragment :
    Hilt_SettingsEditProfilePasswordFragment(R.layout.fragment_settings_edit_profile_password) {

    private val binding by viewBinding(FragmentSettingsEditProfilePasswordBinding::bind)
    /**
     * Graph-scoped, so values typed on an earlier visit may still be in it; they are not shown,
     * and save starts disabled regardless.
     */
    private val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().navigateUp() }

        // updatePassword needs both passwords, so saving waits until both are typed.
        binding.saveButton.isEnabled = false
        binding.oldPasswordInput.afterTextChanged {
            viewModel.oldPassword.value = it
            updateSaveEnabled()
        }
        binding.newPasswordInput.afterTextChanged {
            viewModel.newPassword.value = it
            updateSaveEnabled()
        }

        binding.saveButton.setOnClickListener { saveField(viewModel) { updatePassword() } }
    }

    /**
     * Recomputed after each keystroke in either field. Example: old "a" and new "" keeps it off;
     * typing one character into new turns it on; clearing either field turns it off again.
     */
    private fun updateSaveEnabled() {
        binding.saveButton.isEnabled =
            !viewModel.oldPassword.value.isNullOrEmpty() && !viewModel.newPassword.value.isNullOrEmpty()
    }
}
