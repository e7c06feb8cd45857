/*
 * Chooses the profile role among participant, supporter and volunteer. Each toggle click calls
 * setRole on the view model shared across the editProfile graph. RoleToggleObserver watches the
 * view model's role and EventSettingsObserver the repository profile, both holding this fragment.
 * selectRoleToggle keeps at most one toggle checked, and saving sends updateRole through
 * saveField.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.settings.editprofile.updateRole
import app.settings.role.EventSettingsObserver
import app.settings.role.RoleToggleObserver
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileRoleBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.event_core.feature.settings.editprofile.saveField
import util.viewBinding

@AndroidEntryPoint
class SettingsEditProfileRoleFragment :
    Hilt_SettingsEditProfileRoleFragment(R.layout.fragment_settings_edit_profile_role) {

    val binding by viewBinding(FragmentSettingsEditProfileRoleBinding::bind)
    val editProfileViewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { findNavController().navigateUp() }

        // The click handlers check no toggle themselves; they only set the role in the view model.
        binding.toggleContainer.participantToggle.setOnClickListener {
            editProfileViewModel.setRole(ProfileRole.PARTICIPANT)
        }
        binding.toggleContainer.supporterToggle.setOnClickListener {
            editProfileViewModel.setRole(ProfileRole.SUPPORTER)
        }
        binding.toggleContainer.volunteerToggle.setOnClickListener {
            editProfileViewModel.setRole(ProfileRole.VOLUNTEER)
        }

        editProfileViewModel.profileRepository.profile()
            .observe(viewLifecycleOwner, EventSettingsObserver<Profile>(this))
        editProfileViewModel.role.observe(viewLifecycleOwner, RoleToggleObserver<ProfileRole>(this))

        binding.saveButton.setOnClickListener { saveField(editProfileViewModel) { updateRole() } }
    }

    // Unchecks every toggle in the container, then checks the given one
    fun selectRoleToggle(toggle: View) {
        // Walks only the container's direct children and skips any that is not a RoleToggle, so a
        // toggle nested deeper keeps its state.
        binding.toggleContainer.root.forEach {
            if (it is RoleToggle) {
                // A toggle argument that is not a RoleToggle fails the cast below with a
                // ClassCastException after every toggle has already been unchecked.
                it.isChecked = false
            }
        }
        (toggle as RoleToggle).isChecked = true
    }
}
