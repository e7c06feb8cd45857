/*
 * Shows a searchable ranking list for the race and category given as navigation arguments. Search
 * bar edits, pull-to-refresh and view creation each ask SearchRankingViewModel for fresh results
 * with clear set. Its participant LiveData feeds a RankingAdapter, and its loading flag drives the
 * refresh spinner. The adapter exists only while the view binding does.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.afterTextChanged
import util.observeEvent
import util.viewBinding
import fragments.imageLoader
import fragmentutils.lazyAppSettings
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.ranking.RankingAdapter
import rankinglist.SearchRankingFragmentArgs
import theme.ThemeColors

@AndroidEntryPoint
class SearchRankingFragment : Hilt_SearchRankingFragment(R.layout.fragment_search_rankings) {

    /**
     * The block given to viewBinding detaches the adapter from the recycler and drops the field,
     * so no reference to the old view tree is kept.
     */
    private val binding by viewBinding(FragmentSearchRankingsBinding::bind) {
        recycler.adapter = null
        adapter = null
    }

    private var adapter: RankingAdapter? = null

    private val viewModel by viewModels<SearchRankingViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val appSettings by lazyAppSettings()

    private val navArgs by navArgs<SearchRankingFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the race id is in place before onViewCreated starts the first search,
        // which would otherwise fall back to -1.
        viewModel.raceIdLiveData.value = navArgs.raceId
        viewModel.categoryId = navArgs.categoryId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        back.setOnClickListener { findNavController().popBackStack() }
        searchBar.afterTextChanged { query ->
            viewModel.getResultsForQuery(query.toString(), true)
        }
        swipeRefresh.setOnRefreshListener { viewModel.getResultsForQuery(searchBar.text.toString(), true) }

        arrow.imageTintList = ThemeColors.tintList()

        scrollToTopButton.setOnClickListener { recycler.scrollToPosition(0) }

        adapter = RankingAdapter(
            imageLoader = imageLoader(),
            onRankingClicked = { },
            onLoadStart = {},
            onLoadEnd = {},
            getAnimationEnabled = { false }
        )

        // The button shows once the list has scrolled more than one and a half recycler heights:
        // for a 1000 px recycler, that is after 1500 px.
        recycler.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.scrollToTopButton.isVisible = recycler.computeVerticalScrollOffset() > recycler.height * 1.5
        }

        recycler.adapter = adapter

        // Searches with the current bar text, empty on first open, so the list fills without any
        // typing.
        viewModel.getResultsForQuery(searchBar.text.toString(), true)

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            swipeRefresh.isRefreshing = loading
        }

        // Observing keeps the switchMap race lookup active, and each emitted race redraws every
        // row even though the participant list is unchanged.
        viewModel.rankingFilter.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        viewModel.participantsView.observe(viewLifecycleOwner) { participants ->
            adapter?.submitList(participants)
        }

        mainViewModel.tabReselectedEvent.observeEvent(viewLifecycleOwner) {
            recycler.smoothScrollToPosition(0)
        }
    }
}
