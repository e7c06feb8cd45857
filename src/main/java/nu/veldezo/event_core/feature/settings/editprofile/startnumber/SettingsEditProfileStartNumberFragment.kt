/*
 * Lets the user link or unlink a start number on their profile. Text typed into the input goes to
 * ProfileStartNumberViewModel, which also receives the profile from the activity-scoped
 * MainViewModel each time it changes. The connect and disconnect buttons call the same view model,
 * whose LiveData outputs then control which button shows, whether connect is enabled, the loader,
 * and a shake on error. A completed link or unlink event navigates up. Every observer is bound to
 * viewLifecycleOwner, so it stops when the view is destroyed even if the fragment stays.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.widget.addTextChangedListener
import util.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileStartNumberBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import theme.ThemeColors
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment

@AndroidEntryPoint
class SettingsEditProfileStartNumberFragment :
    Hilt_SettingsEditProfileStartNumberFragment(R.layout.fragment_settings_edit_profile_start_number) {

    /**
     * Bound to the view inflated from the layout passed to the constructor, so it is only usable
     * while that view exists.
     */
    private val binding: FragmentSettingsEditProfileStartNumberBinding by viewBinding(
        FragmentSettingsEditProfileStartNumberBinding::bind
    )

    private val navController: NavController by lazyNavController()

    private val profileStartNumberViewModel: ProfileStartNumberViewModel by viewModels()

    /**
     * Activity scope shares one MainViewModel with the host activity, and that shared instance
     * supplies the profile data observed below.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loaded once per view creation, and the same animation instance is reused for every error
        // shake.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.back.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Start Number
        binding.startNumberLayout.startNumberInput.addTextChangedListener { text ->
            profileStartNumberViewModel.onStartNumberChanged(text.toString())
        }

        // Shown with childFragmentManager, so the sheet is tied to this fragment, and each tap
        // creates a new sheet.
        binding.startNumberLayout.startNumberInfo.setOnClickListener { StartNumberInfoBottomSheetFragment().show(childFragmentManager, null) }

        // Connect Button
        binding.connectButton.setOnClickListener {
            profileStartNumberViewModel.connect()
        }

        // Disconnect Button
        binding.disconnectButton.apply {
            setTextColor(ThemeColors.primaryColor())
            setOnClickListener {
                profileStartNumberViewModel.disconnect()
            }
        }

        // Loader
        binding.loader.indeterminateTintList = ThemeColors.tintList()


        /**
         * Observers
         */

        // Data
        mainViewModel.profile.observe(viewLifecycleOwner) { data ->
            profileStartNumberViewModel.updateStateFromProfile(data)
        }

        // Error Event
        profileStartNumberViewModel.errorLive.observe(viewLifecycleOwner) {
            // The shake is the only error feedback here, and the error value itself is ignored.
            binding.startNumberLayout.startNumberInput.startAnimation(shakeAnimation)
        }

        // Link To StartNumber Event
        profileStartNumberViewModel.startNumberEvents.observe(viewLifecycleOwner) {
            // A successful link or unlink closes this screen by navigating up rather than showing
            // the new state.
            navController.navigateUp()
        }

        // StartNumber
        profileStartNumberViewModel.startNumber.observe(viewLifecycleOwner) { startNumber ->
            binding.connectButton.isVisible = startNumber == null
            // Exactly one button is visible at a time: connect when no start number is linked
            // (null), disconnect otherwise.
            binding.disconnectButton.isVisible = startNumber != null
        }

        // Can Submit
        profileStartNumberViewModel.canSubmit.observe(viewLifecycleOwner) { canSubmit ->
            binding.connectButton.isEnabled = canSubmit
        }

        // Loading
        profileStartNumberViewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            binding.loader.isVisible = loading
        }
    }
}
