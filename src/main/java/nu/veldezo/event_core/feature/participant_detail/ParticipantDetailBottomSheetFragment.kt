/*
 * Shows one participant in a bottom sheet that skips its collapsed state, and swaps a child
 * fragment in its container according to race state. The fragment observes the detail view model's
 * LiveData for name, progress, status and button visibility, and turns its refresh signals into
 * refresh calls. The participant is fetched again on each onStart. Follow goes through the
 * activity-scoped main view model and closes the sheet when its callback reports true. Share
 * builds a message around the participant's share URL and hands it to the context's share helper.
 */
package nu.veldezo.event_core.feature.participant_detail

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentParticipantDetailBottomSheetBinding
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.main.MainViewModel
import participant.ui.stats
import participantdetail.ParticipantDetailBottomSheetFragmentArgs
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment : Hilt_ParticipantDetailBottomSheetFragment(R.layout.fragment_participant_detail_bottom_sheet) {

    private val binding by viewBinding(FragmentParticipantDetailBottomSheetBinding::bind)
    private val participantViewModel by viewModels<ParticipantDetailViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val navController by lazyNavController()

    private val args by navArgs<ParticipantDetailBottomSheetFragmentArgs>()

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from the background, so the data is fetched
        // again rather than kept. It uses the id from the view model's key, not from args.
        participantViewModel.retrieveParticipant(participantViewModel.participantKey.participantId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked once per view creation with the id from the navigation arguments, so the event
        // repeats whenever the view is recreated.
        participantViewModel.analytics.sender.track(AnalyticsEvent("participant_detail_view", AnalyticsParams.ParticipantEvent(args.participantId)))

        binding.apply {

            participantProgress.finishedStrokeColor = ThemeColors.primaryColor()

            thisIsMeButton.apply {
                setTextColor(ThemeColors.accent())
                iconTint = ThemeColors.accent()
                setOnClickListener {
                    // The tap does nothing until a participant has loaded.
                    participantViewModel.participant.value?.let { handleFollowClick(it) }
                }
            }
            shareButton.apply {
                setTextColor(ThemeColors.accent())
                iconTint = ThemeColors.accent()
                setOnClickListener {
                    handleShareClick(it)
                }
            }
        }

        participantViewModel.profile.observe(viewLifecycleOwner) { profile ->
            binding.followState.bind(profile)
        }

        participantViewModel.participant.observe(viewLifecycleOwner) { participant ->
            binding.name.text = participant?.fullName()
            // A null participant still clears the name. Progress and the child fragment update
            // only once a participant exists.
            participant ?: return@observe
            binding.participantProgress.setProgress(participant.stats().progress())
            showStateChild(participant.state.raceState)
        }

        participantViewModel.rankingsVisibility.observe(viewLifecycleOwner) { rankingsVisible ->
            binding.followButton.isVisible = rankingsVisible
        }

        participantViewModel.raceStatus.observe(viewLifecycleOwner) { raceStatus ->
            binding.status.text = raceStatus
        }

        participantViewModel.isOtherParticipant.observe(viewLifecycleOwner) {
            binding.thisIsMeButton.isVisible = it
        }

        // LiveData redelivers its last value to a new observer, so a recreated view triggers one
        // more refresh. The emitted value itself is ignored.
        participantViewModel.rankingsRefreshSignal.observe(viewLifecycleOwner) {
            participantViewModel.refreshDetails()
        }

        participantViewModel.splitsRefreshSignal.observe(viewLifecycleOwner) {
            participantViewModel.refreshSplits()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Adjust the bottom sheet behavior before the dialog is shown
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /** Hosts the countdown to the start before it, the stats and splits from the start on. */
    private fun showStateChild(raceState: RaceState) {
        // Only BEFORE gets the countdown child, and every other state gets the after child.
        val child = if (raceState == RaceState.BEFORE) ParticipantDetailBeforeFragment::class.java else ParticipantDetailAfterFragment::class.java
        // Returning when the right class is already shown keeps each participant update from
        // recreating the child and losing its state.
        if (childFragmentManager.findFragmentById(R.id.detailContainer)?.javaClass == child) return
        childFragmentManager.beginTransaction().replace(R.id.detailContainer, child, null).commit()
    }

    private fun handleShareClick(view: View) {
        val participant = participantViewModel.participant.value ?: return

        // When ifNotNullOrEmpty yields null, nothing is shared. Otherwise the message holds the
        // full name with the start number in brackets, such as "(#42)", and the event name, then a
        // blank line and the URL.
        val message = participantViewModel.participantShareUrl().ifNotNullOrEmpty { shareUrl ->
            """${view.context.getString(R.string.share_participant_message, "${participant.fullName()} (#${participant.startNumber})", participant.event?.name)}
                |
                |$shareUrl""".trimMargin()
        } ?: return

        view.context.shareText(message)
    }

    private fun handleFollowClick(participant: Participant) {
        participantViewModel.analytics.sender.track(AnalyticsEvent("participant_detail_click_follow", AnalyticsParams.ParticipantEvent(participant.id)))

        // Rankings are made visible before the follow result is known, whatever that result turns
        // out to be.
        participantViewModel.setRankingsVisible(true)

        mainViewModel.follow(requireContext(), participant) {
            // A false result leaves the sheet open.
            if (it) navController.navigateUp()
        }
    }
}
