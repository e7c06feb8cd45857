package nu.veldezo.event_core.feature.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import directions.OpenParticipantDirections
import navigation.navigateSafe
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding
import theme.ThemeColors
import util.observeEvent
import util.viewBinding

/**
 * This fragment allows a user to enter a pin code to follow an athlete.
 */
@AndroidEntryPoint
class FollowPinCodeFragment :
    Hilt_FollowPinCodeFragment(R.layout.fragment_follow_pin_code) {

    private val binding by viewBinding(FragmentFollowPinCodeBinding::bind)

    private val viewModel: FollowPinCodeViewModel by viewModels()

    private lateinit var shakeAnimation: Animation

    private val navController by lazyNavController()

    private val navArgs: FollowPinCodeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate rather than onViewCreated so it is in place
        // before the scanner screen returns its result.
        setFragmentResultListener(
            REQUEST_SCANNED_QR
        ) { _, bundle ->
            val participantId = bundle.getLong(
                EXTRA_PARTICIPANT_ID,
                INVALID_PARTICIPANT_ID
            )

            // The result bundle uses -1 as the default when no ID is present, so a bundle without
            // an ID never triggers navigation.
            if (participantId != INVALID_PARTICIPANT_ID) {
                openParticipant(participantId)
            }
        }

        // Seeding the ID from the navigation arguments starts the participant lookup through the
        // view model's switchMap.
        viewModel.participantId.value = navArgs.participantId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.loadingIndicator.indeterminateTintList =
            ThemeColors.tintList()

        binding.close.setOnClickListener {
            navController.popBackStack()
        }

        binding.keyboard.apply {
            scanButton.setOnClickListener {
                navController.navigate(
                    R.id.action_pinCodeFollowFragment_to_qrScanFragment2
                )
            }

            deleteButton.setOnClickListener {
                viewModel.removeDigit()
            }

            // Digit keys are tagged "digit0" to "digit9" in the grid
            (9 downTo 0).map {
                // Any tag missing from the grid returns null and fails when its listener is set.
                grid.findViewWithTag<TextView>("digit$it")
            }.forEach { digit ->
                digit.setOnClickListener {
                    viewModel.addDigit(digit.text.toString())
                }
            }
        }

        viewModel.invalidPin.observe(viewLifecycleOwner) {
            // Resetting first lets the shake restart when a second invalid pin arrives while the
            // previous shake is still running.
            shakeAnimation.reset()
            binding.indicator.root.startAnimation(shakeAnimation)
        }

        viewModel.participant.observe(viewLifecycleOwner) {
            openParticipant(
                it.id
            )
        }

        // The scanner hands the scanned participant back under "participant": it is passed on as
        // the scanned-QR result.
        navController.getBackStackEntry(R.id.pinCodeFollowFragment).savedStateHandle.run {
            getLiveData<Participant>("participant").observe(viewLifecycleOwner) {
                remove<Participant>("participant")
                setFragmentResult(REQUEST_SCANNED_QR, bundleOf(EXTRA_PARTICIPANT_ID to it.id))
            }
        }

        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.loadingOverlay.isVisible = it
        }

        viewModel.pinCode.observe(viewLifecycleOwner) { pinCode ->
            // Mark one indicator dot per entered digit
            binding.indicator.root.children.forEachIndexed { index, dot ->
                dot.isActivated = index < pinCode.length
            }
        }

        viewModel.participantDetails.observeEvent(viewLifecycleOwner) {
            binding.apply {
                // Initials take the first letter of each name, so none is taken from a name that is
                // empty.
                initials.text = if (it != null) "${it.firstName.take(1)}${it.lastName.take(1)}" else "-"
                name.text = it?.fullName()
            }
        }
    }

    private fun openParticipant(participantId: Long) {
        // openParticipant calls p() before navigating to the participant.
        navController.popBackStack()
        navController.navigateSafe(
            OpenParticipantDirections(participantId)
        )
    }

    companion object {
        const val EXTRA_PARTICIPANT_ID = "extra_participant_id"
        private const val REQUEST_SCANNED_QR = "request_scanned_qr"
        private const val INVALID_PARTICIPANT_ID = -1L
    }
}
