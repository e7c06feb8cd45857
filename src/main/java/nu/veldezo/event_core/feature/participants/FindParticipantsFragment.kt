/*
 * Shows a race picker above a paged participant list and wires both to FindParticipantsViewModel.
 * Picking a race writes its id into the view model's selectedRaceId, which reloads participants.
 * The resulting LiveData lists are then submitted to the two adapters. Tracking, opening and
 * follow updates go through the activity-scoped MainViewModel, so they are shared with other
 * screens such as search. All observers use viewLifecycleOwner, so they are rebound on each view
 * creation.
 */
package nu.veldezo.event_core.feature.participants

import participant.ui.ParticipantListAdapter
import adapter.RaceAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import navigation.lazyNavController
import extensions.viewLifecycleScope
import util.observeEvent
import util.viewBinding

@AndroidEntryPoint
class FindParticipantsFragment :
    Hilt_FindParticipantsFragment(R.layout.fragment_find_participants) {

    lateinit var raceAdapter: RaceAdapter
    lateinit var participantsAdapter: ParticipantListAdapter

    /**
     * The block given to the binding detaches the scroll listener and both adapters from the bound
     * views.
     */
    val binding by viewBinding(FragmentFindParticipantsBinding::bind) {
        recycler.setOnScrollChangeListener(null)
        recycler.adapter = null
        raceRecycler.adapter = null
    }

    val viewModel: FindParticipantsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is tracked on every view creation, including when returning from
        // back-stack navigation.
        viewModel.tracker.trackView()

        // Only the id is stored; the view model reacts by reloading participants and re-marking
        // the selected race item.
        raceAdapter = RaceAdapter { race -> viewModel.selectedRaceId.value = race.id }
        // The second constructor parameter keeps its default value
        participantsAdapter = ParticipantListAdapter(
            viewLifecycleScope(),
            showTracker = true,
            onParticipantClicked = { mainViewModel.openParticipant(it) },
            onTrackParticipantClicked = { mainViewModel.trackParticipant(it) },
            onUntrackParticipantClicked = { mainViewModel.untrackParticipant(it) }
        )

        binding.back.setOnClickListener {
            // navigateUp returns false when there is no destination to go back to, so the activity
            // is closed instead.
            if (!navController.navigateUp()) {
                requireActivity().finish()
            }
        }

        // Keeps the app bar's layout transition from also animating its parent views.
        binding.appBarLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.search.imageTintList = ThemeColors.primaryTint
        binding.search.setOnClickListener {
            navController.navigate(R.id.action_findParticipants_to_searchParticipants)
        }

        binding.arrow.imageTintList = ThemeColors.primaryTint
        binding.scrollToTopButton.setOnClickListener {
            binding.recycler.smoothScrollToPosition(0)
        }

        binding.swipeRefresh.setOnRefreshListener(viewModel::loadParticipants)

        binding.raceRecycler.adapter = raceAdapter
        // canScrollVertically(-1) is true once the list has moved away from its top, so the button
        // shows only after scrolling down.
        binding.recycler.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.scrollToTopButton.isVisible = binding.recycler.canScrollVertically(-1)
        }
        binding.recycler.adapter = participantsAdapter

        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        viewModel.raceItems.observe(viewLifecycleOwner) { raceAdapter.submitList(it) }
        viewModel.participants.observe(viewLifecycleOwner) { participantsAdapter.submitList(it) }

        // The participant list is not resubmitted when only tracking changes, so a full rebind is
        // what refreshes each row's tracking state.
        mainViewModel.trackedParticipants.observe(viewLifecycleOwner) {
            participantsAdapter.notifyDataSetChanged()
        }
        // A participant picked in the search opens its detail once.
        mainViewModel.selectedParticipant.observe(viewLifecycleOwner) { participant ->
            participant ?: return@observe
            // Clearing the value before opening means a view created later, for example after back
            // navigation, sees null and returns early instead of opening the participant again.
            mainViewModel.selectedParticipant.value = null
            mainViewModel.openParticipant(participant)
        }
        // A follow change comes back as the updated participant, which replaces its row.
        mainViewModel.updatedParticipant.observe(viewLifecycleOwner, viewModel::updateParticipant)
        mainViewModel.tabReselectedEvent.observeEvent(viewLifecycleOwner) {
            binding.recycler.smoothScrollToPosition(0)
        }
    }
}
