/*
 * onCreate restores the race kept under LAST_RACE and listens for the race picker's result;
 * selectRace stores a new choice and gives it to the view model. onViewCreated builds both
 * adapters and routes the buttons to the Ranking click handler classes. It also binds observers of
 * the ranking, main and race list view models, with kind numbers picking each one's task. When
 * nothing is stored, the first race of the race list is chosen and stored, so it comes back next
 * time.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.prefs.AppPrefs
import app.ranking.ParticipantObserver
import app.ranking.RankingActionClickHandler
import app.ranking.RankingAdapter
import app.ranking.RankingClickHandler
import app.ranking.RankingListObserver
import app.ranking.RankingRefreshObserver
import app.ranking.RankingResultsObserver
import app.ranking.RankingRowObserver
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import event.listeners.ScrollToTopListener
import fragments.imageLoader
import nu.veldezo.event_core.databinding.FragmentRankingListBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.race_list.RaceListViewModel
import tracking.ParticipantProgress
import util.observeEvent
import util.viewBinding

/**
 * The ranking tab: the chosen race's rankings as tabs, the results of the chosen ranking page by
 * page, and the linked participant's card. The last viewed race and ranking are shown again.
 */
@AndroidEntryPoint
class RankingListFragment : Hilt_RankingListFragment(R.layout.fragment_ranking_list) {

    val binding by viewBinding(FragmentRankingListBinding::bind) {
        recyclerView.adapter = null
        rankingsRecyclerView.adapter = null
    }

    /**
     * Scoped to this fragment, while mainViewModel is shared across the activity.
     */
    val viewModel by viewModels<RankingViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val raceListViewModel by viewModels<RaceListViewModel>()

    val navController: NavController get() = findNavController()

    /**
     * Set anew in each onViewCreated, so only valid while a view exists.
     */
    lateinit var resultsAdapter: RankingAdapter
    lateinit var rankingsAdapter: RankingItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val raceId = AppPrefs.defaultPreferences.getLong(LAST_RACE, -1L)
        // -1 marks no stored race; the view model is then left without one until the race list
        // arrives.
        if (raceId != -1L) viewModel.setRaceId(raceId)

        // Registered in onCreate rather than per view, so it is set once and lasts through view
        // recreation; the picked race is stored as the new default.
        setFragmentResultListener(RaceListBottomSheetFragment.REQUEST_KEY) { _, result ->
            selectRace(result.getLong(RaceListBottomSheetFragment.KEY_RACE_ID))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's load-start callback asks the view model for the next page of results.
        resultsAdapter = RankingAdapter(
            imageLoader = imageLoader(),
            onRankingClicked = { mainViewModel.openParticipant(it) },
            onLoadStart = { viewModel.loadNextPage() },
            onLoadEnd = {},
            getAnimationEnabled = { true },
        )
        // A tab tap only sets the ranking id; the newly bold tab comes back through rankingItems.
        rankingsAdapter = RankingItemAdapter { viewModel.setRankingId(it.ranking.id) }
        binding.recyclerView.adapter = resultsAdapter
        binding.rankingsRecyclerView.adapter = rankingsAdapter

        binding.raceButton.setOnClickListener(RankingClickHandler(this, 0))
        binding.scrollToTopButton.setOnClickListener(RankingClickHandler(this, 1))
        binding.searchButton.setOnClickListener(RankingActionClickHandler(this, 0))
        binding.linkedParticipant.root.setOnClickListener(RankingActionClickHandler(this, 1))
        binding.filterButton.setOnClickListener {
            // The filter screen gets the shown ranking's id, or -1 while no details are loaded.
            navController.navigate(R.id.rankingFilterFragment, bundleOf("selectedId" to (viewModel.rankingDetails.value?.id ?: -1L)))
        }
        binding.infoButton.setOnClickListener { navController.navigate(R.id.rankingInfoBottomSheetFragment) }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.setOnScrollChangeListener(ScrollToTopListener(this, 1))

        // Observers bound to the view's lifecycle stop when it is destroyed, so a recreated view
        // does not get duplicates.
        val owner = viewLifecycleOwner
        viewModel.isLoading.observe(owner, RankingRefreshObserver(this, 0))
        viewModel.hasSelectedParticipant.observe(owner, RankingRefreshObserver(this, 1))
        viewModel.scrollToParticipant.observe(owner, RankingRefreshObserver(this, 2))
        viewModel.isRankingReady.observe(owner, RankingResultsObserver(this, 0))
        viewModel.participantList.observe(owner, RankingResultsObserver(this, 1))
        viewModel.rankingItems.observe(owner, RankingListObserver(this, 0))
        mainViewModel.updatedParticipant.observe(owner, RankingListObserver(this, 1))
        viewModel.selectedParticipant.observe(owner, ParticipantObserver(this, 0))
        mainViewModel.profile.observe(owner, ParticipantObserver(this, 1))
        viewModel.hasActiveFilters.observe(owner, RankingRowObserver(this, 0))
        // One row observer, fed by hand from raceState below.
        val linkedRow = RankingRowObserver(this, 1)
        // The row reads the participant's own race, which results rows leave out: the shown race is put in.
        viewModel.raceState.observe(owner) { state ->
            val participant = state?.first?.participant ?: return@observe
            // E.g. a participant without a race while race X is shown gets X; a participant's own
            // race is kept.
            val race = participant.race ?: viewModel.race.value
            // copy leaves the view model's participant unchanged.
            linkedRow.onChanged(Pair(ParticipantProgress(participant.copy(race = race), race), state.second))
        }
        // With no race yet, the button shows the choose-race prompt.
        viewModel.race.observe(owner) { binding.raceButton.text = it?.name ?: getString(R.string.ranking_choose_race) }

        // Without a stored race the event's first race is shown.
        raceListViewModel.races.observe(owner) { races ->
            if (AppPrefs.defaultPreferences.getLong(LAST_RACE, -1L) == -1L) races.firstOrNull()?.let { selectRace(it.id) }
        }
        // A tab reselection from the main view model scrolls the results back to the top.
        mainViewModel.tabReselectedEvent.observeEvent(owner) { binding.recyclerView.smoothScrollToPosition(0) }
    }

    private fun selectRace(raceId: Long) {
        // Stored before the view model is told, so the next onCreate restores this race and the
        // first-race fallback no longer applies.
        AppPrefs.defaultPreferences.edit { putLong(LAST_RACE, raceId) }
        viewModel.setRaceId(raceId)
    }

    private companion object {
        const val LAST_RACE = "last_viewed_ranking_race"
    }
}
