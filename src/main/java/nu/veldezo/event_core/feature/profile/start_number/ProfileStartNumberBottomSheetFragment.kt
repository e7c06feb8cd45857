/*
 * Shows a bottom sheet where the user links a start number to their profile or unlinks it. The
 * connect button checks the typed text, passes it to the view model and then asks it to connect.
 * LiveData from the view model then drives the screen: its state, the start number shown in the
 * input, the connect button's visibility and the button loaders. Profile updates come from the
 * activity-scoped MainViewModel. The dialog opens fully expanded.
 */
package nu.veldezo.event_core.feature.profile.start_number

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import config.EventConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import startnumber.ProfileStartNumberArgs
import startnumber.StartNumberObserver
import startnumber.StartNumberTextWatcher
import theme.ThemeColors
import util.OnDestroy
import util.viewBinding
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment

@AndroidEntryPoint
class ProfileStartNumberBottomSheetFragment : Hilt_ProfileStartNumberBottomSheetFragment(R.layout.fragment_profile_start_number_bottom_sheet) {

    private val binding by viewBinding(FragmentProfileStartNumberBottomSheetBinding::bind, OnDestroy)
    val viewModel by viewModels<ProfileStartNumberViewModel>()
    /**
     * The instance is shared with the host activity, so profile changes made elsewhere reach this
     * sheet.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val eventConfig = EventConfigHelper.get(this)
    private val navArgs by navArgs<ProfileStartNumberArgs>()

    /**
     * This is loaded in onViewCreated before the click listener that uses it is set, so it is
     * always ready when a click happens.
     */
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analytics.trackView()

        with(binding.container) {
            // Remove default parent transition animations
            layoutTransition.setAnimateParentHierarchy(false)
        }

        // Turning off parent-hierarchy animation on content and the input container keeps each
        // LayoutTransition inside its own view when children change visibility.
        with(binding.content) {
            layoutTransition.setAnimateParentHierarchy(false)
        }

        with(binding.startNumberLayout.startNumberContainer) {
            layoutTransition.setAnimateParentHierarchy(false)
        }

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.loader.indeterminateTintList = ThemeColors.primaryTint

        binding.startNumberLayout.startNumberInput.addTextChangedListener(StartNumberTextWatcher(this))
        binding.startNumberLayout.startNumberInfo.setOnClickListener { StartNumberInfoBottomSheetFragment().show(childFragmentManager, null) }

        binding.connectButton.setOnClickListener {
            // Focus is cleared from both the input and its container before the text is read.
            with(binding.startNumberLayout.startNumberInput) {
                clearFocus()
                binding.container.clearFocus()
            }

            // A whitespace-only input such as "  " counts as empty, so it only triggers the shake.
            if (binding.startNumberLayout.startNumberInput.text.isNullOrBlank()) {
                // Shake input to notify user something is wrong
                binding.startNumberLayout.startNumberInput.startAnimation(shakeAnimation)
            } else {
                // Attempt to link start number
                viewModel.onStartNumberChanged(binding.startNumberLayout.startNumberInput.text.toString())
                // onStartNumberChanged runs first so the view model already holds the typed text
                // when connect starts.
                viewModel.connect()
            }
        }

        binding.disconnectButton.setTextColor(ThemeColors.textColor)
        binding.disconnectButton.setOnClickListener {
            viewModel.disconnect()
        }

        // The loader is hidden and the content is shown straight away, before any observer fires.
        binding.loader.isVisible = false
        binding.content.isVisible = true

        mainViewModel.profile.observe(viewLifecycleOwner, StartNumberObserver(this))

        viewModel.stateLive.observe(viewLifecycleOwner) {
            // The container is shown only in the linked state; every other state hides it.
            binding.container.isVisible = it is ProfileStartNumberViewModel.State.Linked

            // A profile that cannot link a start number closes the sheet.
            if (it is ProfileStartNumberViewModel.State.Unavailable) {
                dismiss()
            }
        }

        // Connect start number input to our LiveData
        viewModel.startNumber.observe(viewLifecycleOwner) {
            // A null value clears the field and leaves it editable with a cursor. A value such as
            // "123" is shown read-only.
            with(binding.startNumberLayout.startNumberInput) {
                setText(it)
                isEnabled = it == null
                isCursorVisible = it == null
            }
        }

        // Start number link button only visible when linking hasn't been requested
        viewModel.linkRequestedLive.observe(viewLifecycleOwner) {
            // For example, if linkRequested is true, the connect button is hidden.
            binding.connectButton.isVisible = !it
        }

        // Show loader when linking request is being sent to server
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            binding.connectButton.showLoader(it)
        }

        // Show loader when disconnecting start number from Firebase userID
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            binding.disconnectButton.showLoader(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type would
        // throw ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height, and the STATE_EXPANDED setting below makes it open at full height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
