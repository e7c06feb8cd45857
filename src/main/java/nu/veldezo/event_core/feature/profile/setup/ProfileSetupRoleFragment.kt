/*
 * Shows one page of a profile setup flow where the user picks a participant, timer or organizer
 * role. Taps on a toggle go to a page-scoped view model, and this fragment observes its role
 * LiveData to check the matching toggle and copy the role into a setup view model shared across
 * the profileSetup navigation graph. The next button is enabled only while a role is present. On
 * the last page it publishes the shared setup; otherwise it follows the current destination's
 * action_next.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import util.viewBinding

@AndroidEntryPoint
class ProfileSetupRoleFragment : BaseFragment(R.layout.fragment_profile_setup_role) {

    override val binding by viewBinding(FragmentProfileSetupRoleBinding::bind)
    private val viewModel by viewModels<ProfileSetupRoleViewModel>()
    /**
     * Scoped to the profileSetup nav graph, so every setup page reads and writes the same
     * instance, and the chosen role is stored here.
     */
    private val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    private val pageNumber by lazy {
        // Without arguments the page number is -1, so the title reads "-1. " followed by the title
        // string.
        arguments?.getInt(PAGE_NUMBER) ?: -1
    }
    private val isLastPage by lazy {
        arguments?.getBoolean(LAST_PAGE, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With page number 2 the title becomes "2. " followed by the localized role title.
        binding.title.text = String.format("%d. %s", pageNumber, getString(R.string.profile_setup_role_title))

        binding.toggleContainer.particpant.setOnClickListener {
            viewModel.setRole(ProfileRole.PARTICIPANT)
        }

        binding.toggleContainer.timer.setOnClickListener {
            viewModel.setRole(ProfileRole.TIMER)
        }

        binding.toggleContainer.organizer.setOnClickListener {
            viewModel.setRole(ProfileRole.ORGANIZER)
        }

        binding.nextButton.setOnClickListener {
            if (isLastPage) {
                setupViewModel.publishChanges()
            } else {
                // Navigates straight to the action's destination id, and a tap does nothing if the
                // current destination has no action_next.
                findNavController().currentDestination?.getAction(R.id.action_next)?.let {
                    findNavController().navigate(it.destinationId)
                }
            }
        }

        viewModel.role.observe(viewLifecycleOwner) {
            // Check the toggle that matches the selected role
            val toggle = when (it) {
                ProfileRole.PARTICIPANT -> binding.toggleContainer.particpant
                ProfileRole.TIMER -> binding.toggleContainer.timer
                ProfileRole.ORGANIZER -> binding.toggleContainer.organizer
                else -> null
            }
            toggle?.let { roleToggle -> selectToggle(roleToggle) }

            // Update role data
            setupViewModel.profileRole = it
        }

        viewModel.hasRoleSelected.observe(viewLifecycleOwner) {
            binding.nextButton.isEnabled = it
        }
    }

    // Unchecks every toggle in the container, then checks the given one
    private fun selectToggle(toggle: RoleToggle) {
        // Visits only the container's direct children and leaves any non-RoleToggle views alone.
        binding.toggleContainer.root.forEach {
            if (it is RoleToggle) {
                it.isChecked = false
            }
        }
        toggle.isChecked = true
    }

    companion object {
        private const val PAGE_NUMBER = "extra_page_number"
        private const val LAST_PAGE = "extra_is_last_page"
    }

}
