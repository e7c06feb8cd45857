/*
 * Drives the profile setup page where the user enters a start number. Text edits and connect
 * clicks go to a start-number view model owned by this fragment. Its LiveData then enables the
 * input, shows and enables the connect button, and shakes the input on error. Both a start-number
 * event and a skip click advance a setup view model shared across the profileSetup navigation
 * graph, so every page of the flow moves one page counter.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSetupStartNumberBinding
import util.observeEvent
import extensions.afterTextChanged
import util.viewBinding
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import theme.ThemeColors
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment

@AndroidEntryPoint
class ProfileSetupStartNumberFragment : Hilt_ProfileSetupStartNumberFragment() {

    private val binding: FragmentProfileSetupStartNumberBinding by viewBinding(FragmentProfileSetupStartNumberBinding::bind)

    private lateinit var shakeAnimation: Animation

    private val startNumberViewModel: ProfileStartNumberViewModel by viewModels()

    /**
     * Scoped to the profileSetup navigation graph, so sibling pages share this instance and its
     * page.
     */
    private val profileSetupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /**
     * Without arguments this is -1; page 2 gives the title prefix "2. ".
     */
    private val pageNumber: Int by lazy { arguments?.getInt("extra_page_number") ?: -1 }
    private val isLastPage: Boolean by lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loaded before any observer is registered, because the errorLive observer reads this
        // lateinit field.
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.title.text =
            "%d. %s".format(pageNumber, getString(R.string.profile_setup_start_number_title))

        binding.startNumberLayout.startNumberInput.afterTextChanged {
            startNumberViewModel.onStartNumberChanged(it.toString())
        }

        binding.connectButton.setOnClickListener {
            startNumberViewModel.connect()
        }

        binding.startNumberLayout.startNumberInfo.setOnClickListener { StartNumberInfoBottomSheetFragment().show(childFragmentManager, null) }

        binding.skipButton.apply {
            setTextColor(ThemeColors.textColor)
            setOnClickListener {
                // Skipping advances the shared page without calling connect.
                profileSetupViewModel.nextPage()
            }
        }

        // observeEvent is used here while the other observers use observe; the input is enabled
        // only while linkRequestedLive is true.
        startNumberViewModel.linkRequestedLive.observeEvent(viewLifecycleOwner) {
            binding.startNumberLayout.startNumberInput.isEnabled = it
        }

        startNumberViewModel.canSubmit.observe(viewLifecycleOwner) {
            binding.connectButton.isVisible = it
        }

        // Any emitted value advances the page, and the Boolean itself is ignored.
        startNumberViewModel.startNumberEvents.observe(viewLifecycleOwner) {
            profileSetupViewModel.nextPage()
        }

        startNumberViewModel.loadingLive.observe(viewLifecycleOwner) {
            // Disabled while loading, so no second connect click is delivered until loading ends.
            binding.connectButton.isEnabled = !it
        }

        // A refused start number shakes the input.
        startNumberViewModel.errorLive.observe(viewLifecycleOwner) {
            binding.startNumberLayout.startNumberInput.startAnimation(shakeAnimation)
        }
    }
}
