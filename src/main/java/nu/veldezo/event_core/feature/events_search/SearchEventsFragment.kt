/*
 * Shows an event search screen that sends the typed query to SearchEventsViewModel and lists the
 * events it returns. On view creation it focuses the search field, forces the soft keyboard open,
 * and wires the back, scroll-to-top and pull-to-refresh controls. Observers bound to the view
 * lifecycle push the loading state and the event lists into the UI. The adapter is rebuilt for
 * each view.
 */
package nu.veldezo.event_core.feature.events_search

import app.events.list.EventsAdapter
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import event.listeners.EventClickHandler
import event.listeners.EventOpenHandler
import event.listeners.ScrollToTopListener
import extensions.afterTextChanged
import util.viewBinding
import navigation.lazyNavigator
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import nu.veldezo.event_core.feature.main.MainViewModel

@AndroidEntryPoint
class SearchEventsFragment : Hilt_SearchEventsFragment(R.layout.fragment_search_events) {

    /**
     * The block clears the recycler's adapter and the adapter field, dropping references held for
     * this view.
     */
    val binding by viewBinding(FragmentSearchEventsBinding::bind) {
        recycler.adapter = null
        adapter = null
    }

    val viewModel by viewModels<SearchEventsViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()

    val navigator by lazyNavigator()

    private var adapter: EventsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { navigator.popUp() }
        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }

        // Each text change writes the query into the view model, whose mediator source then starts
        // a new load.
        binding.searchBarInput.afterTextChanged { viewModel.searchQuery.value = it }
        binding.searchBarInput.requestFocus()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        binding.swipeRefresh.setOnRefreshListener { viewModel.getEvents() }

        adapter = EventsAdapter(
            canOpenEventDetails = true,
            EventOpenHandler(this),
            EventClickHandler(this),
            { navigator.openEventResults(it) }
        )

        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this, 0))

        binding.recycler.adapter = adapter

        // LiveData also delivers an existing value on first observe, so this can reload as soon as
        // the view is created, as well as on each change to the activity's sport filter.
        mainViewModel.filteredSports.observe(viewLifecycleOwner) {
            viewModel.getEvents()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // The safe call covers the adapter field once it has been cleared.
            adapter?.items = it
        }
    }

}
