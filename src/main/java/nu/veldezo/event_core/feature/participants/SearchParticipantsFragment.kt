/*
 * Shows a searchable, paged list of participants and hands the chosen one to the activity-wide
 * main view model before navigating back. Typing reruns the search after a delay, while swipe
 * refresh, the adapter's callback and participant updates from the main view model rerun it at
 * once with the current text. Scrolling to the bottom asks the adapter for more items, and the
 * search view model's loading and result streams drive the spinner and the list.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentSearchParticipantsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participant.ui.ParticipantListAdapter
import theme.ThemeColors
import util.onTextChanged
import util.viewBinding

@AndroidEntryPoint
class SearchParticipantsFragment :
    Hilt_SearchParticipantsFragment(R.layout.fragment_search_participants) {

    /**
     * Built from the view by BindingFactory, with BindingCleaner passed as the onDestroyView step.
     */
    val binding: FragmentSearchParticipantsBinding by viewBinding(
        bind = BindingFactory,
        onDestroyView = BindingCleaner,
    )

    private val navController by lazy { findNavController() }

    /**
     * Assigned in onViewCreated, so reading it before then throws, and each new view gets a fresh
     * adapter.
     */
    lateinit var adapter: ParticipantListAdapter

    // Use the activity scope for the main view model
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike mainViewModel, so the search state goes away with the
     * fragment.
     */
    private val searchViewModel by viewModels<SearchParticipantsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ParticipantListAdapter(
            lifecycleScope,
            isSearch = true,
            onParticipantClick = ::onParticipantSelected,
            onFavoriteClick = { mainViewModel.toggleFavorite(it) },
        ) {
            // Reruns the current search text with no delay.
            searchViewModel.getParticipantsForQuery(
                query = binding.searchBar.text.toString(),
                immediate = true,
            )
        }

        binding.back.setOnClickListener { navController.popBackStack() }
        binding.arrow.imageTintList = ThemeColors.EventTextColor.colorStateList()

        binding.scrollToTopButton.setOnClickListener {
            binding.recycler.smoothScrollToPosition(0)
        }

        // Search and filter when the query changes
        binding.searchBar.onTextChanged {
            // Not immediate, so the view model waits before searching, and each new keystroke
            // cancels the pending request.
            searchViewModel.getParticipantsForQuery(it.toString(), false)
        }

        // Refresh when user swipes
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh the participants data
            searchViewModel.getParticipantsForQuery(binding.searchBar.text.toString(), true)
        }

        // Observe scroll changes, if we are at the end of the list then try to load more items
        binding.recycler.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!binding.recycler.canScrollVertically(1)) {
                // canScrollVertically(1) is false at the bottom, and also when the list is too
                // short to scroll at all.
                adapter.tryLoadMore()
            }
        }

        binding.recycler.adapter = adapter

        searchViewModel.isLoading.observe(viewLifecycleOwner) {
            // Also clears the swipe spinner once a refresh's loading finishes.
            binding.swipeRefresh.isRefreshing = it
        }

        searchViewModel.visibleParticipants.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Any participant update reloads the current query immediately so the list reflects it.
        mainViewModel.updatedParticipant.observe(viewLifecycleOwner) {
            searchViewModel.getParticipantsForQuery(binding.searchBar.text.toString(), true)
        }
    }

    /**
     * Passes the selected participant to the main view model and closes the search.
     */
    private fun onParticipantSelected(participant: Participant) {
        mainViewModel.selectedParticipant.value = participant
        // The value is set before popping, so it is already in place when the previous screen
        // resumes.
        navController.popBackStack()
    }

}
