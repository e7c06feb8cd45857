/*
 * Shows the participants the user follows in a recycler, fed by FollowingViewModel, whose
 * repository supplies the list. The raw list decides the empty state, the debounced list fills the
 * adapter, and the loading flag drives the swipe-refresh spinner. Swiping a row left passes its
 * participant to MainViewModel.follow. A participant sent back by the scanner through the
 * favoritesFragment back-stack entry is tracked. ThemeColors.isGlobal() decides which entry points
 * show: the add and scan buttons or the follow buttons in each row.
 */
package nu.veldezo.event_core.feature.following

import participant.ui.ParticipantListAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import extensions.viewLifecycleScope
import following.ui.FollowingItemClickHandler
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentFollowingBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import swipe.ItemTouchHelperCallback
import theme.ThemeColors
import util.viewBinding

/**
 * Fragment showing a list of participants the user is following
 */
@AndroidEntryPoint
class FollowingFragment: Hilt_FollowingFragment(R.layout.fragment_following), ItemTouchHelperCallback.Listener {

    /**
     * The trailing block sets the recycler's adapter to null as the binding's cleanup step.
     */
    private val binding by viewBinding(FragmentFollowingBinding::bind) { recycler.adapter = null }

    private val viewModel: FollowingViewModel by viewModels()

    /**
     * Built anew in each onViewCreated because it takes the view lifecycle scope; onSwiped reads
     * it to find the swiped participant.
     */
    private lateinit var participantsAdapter: ParticipantListAdapter

    lateinit var itemTouchHelper: ItemTouchHelperCallback

    private val mainViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analyticsTracker.trackView()

        // Follow buttons inside rows show only when the theme is not global, the opposite of the
        // add and scan buttons below.
        participantsAdapter = ParticipantListAdapter(
            scope = viewLifecycleScope(),
            showFollowButtons = !ThemeColors.isGlobal(),
            itemClickHandler = FollowingItemClickHandler(this)
        )

        // Handle close button click
        binding.close.setOnClickListener { navController.popBackStack() }

        // Handle scan QR button click
        binding.scanQrButton.apply {
            imageTintList = ThemeColors.tintList()
            isVisible = ThemeColors.isGlobal()
            setOnClickListener { onScanQrClicked() }
        }

        // Handle add button click
        binding.addButton.apply {
            imageTintList = ThemeColors.tintList()
            isVisible = ThemeColors.isGlobal()
            setOnClickListener { onAddParticipantsClicked() }
        }

        // Handle swipe refresh
        binding.swipeRefresh.setOnRefreshListener {
            // Launched in viewModelScope rather than the view's scope, so the refresh and the
            // closing stopLoading still run if the view is destroyed midway.
            viewModel.viewModelScope.launch {
                viewModel.startLoading()
                viewModel.participantsRepository.refreshFavoriteParticipants()
                viewModel.stopLoading()
            }
        }

        // Handle left swiping for un-following
        itemTouchHelper = ItemTouchHelperCallback(this)
        // The callback reports swipes back to onSwiped on this fragment.
        ItemTouchHelper(itemTouchHelper).attachToRecyclerView(binding.recycler)

        binding.recycler.adapter = participantsAdapter

        binding.emptyStateView.apply {
            findParticipantsButton.isVisible = ThemeColors.isGlobal()
            scanQrButton.isVisible = ThemeColors.isGlobal()

            findParticipantsButton.setOnClickListener { onAddParticipantsClicked() }
            scanQrButton.apply {
                iconTint = ThemeColors.accent()
                setTextColor(ThemeColors.accent())
                setOnClickListener { onScanQrClicked() }
            }
        }

        // Refreshes the followed list each time the view is created, without touching the loading
        // flag, so no spinner shows for this load.
        viewModel.viewModelScope.launch {
            viewModel.participantsRepository.refreshFavoriteParticipants()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefresh.isRefreshing = loading
        }

        // Uses the undebounced list so the empty state reacts at once, but it stays hidden while
        // the spinner is on, for example when an empty list arrives during a pull-to-refresh.
        viewModel.participants.observe(viewLifecycleOwner) { participants ->
            binding.emptyStateView.root.isVisible = participants.isEmpty() && !binding.swipeRefresh.isRefreshing
        }

        // The adapter gets the debounced list rather than the raw one.
        viewModel.debouncedParticipants.observe(viewLifecycleOwner) { participants ->
            participantsAdapter.submitList(participants)
        }

        // The scanner hands a scanned participant back under "participant": unless the scanner
        // followed it already, it is followed (by pin code when the server asks for one) and taken
        // out, so it is handled once.
        navController.getBackStackEntry(R.id.favoritesFragment).savedStateHandle.run {
            getLiveData<Participant>("participant").observe(viewLifecycleOwner) {
                remove<Participant>("participant")
                if (!it.isFollowing) mainViewModel.trackParticipant(it)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // Only left swipes act. The row's item, if it is a Participant, goes to
        // MainViewModel.follow, whose callback calls notifyItemChanged on that position to redraw
        // the row.
        if (direction == ItemTouchHelper.LEFT) {
            (participantsAdapter.getItem(position) as? Participant)?.let { participant ->
                mainViewModel.follow(requireContext(), participant) {
                    participantsAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Logs a click event with an empty long parameter, then opens participant search.
     */
    private fun onAddParticipantsClicked() {
        viewModel.analyticsTracker.sender.track(AnalyticsEvent("following_click_add", AnalyticsParams.AnalyticsLongParam()))
        navController.navigate(R.id.action_favoritesFragment_to_findParticipantsFragment)
    }

    /**
     * Logs a click event the same way, then opens the QR scanner.
     */
    private fun onScanQrClicked() {
        viewModel.analyticsTracker.sender.track(AnalyticsEvent("following_click_scan_qr", AnalyticsParams.AnalyticsLongParam()))
        navController.navigate(R.id.action_favoritesFragment_to_scanQrFragment)
    }
}
