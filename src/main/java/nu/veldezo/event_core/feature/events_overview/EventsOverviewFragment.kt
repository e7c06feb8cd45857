/*
 * Builds the start page list from the view model's EventsOverview. rows() flattens the overview
 * into headers, one sports list and one row per non-empty category, and OverviewAdapter renders
 * each kind of row with its own holder. Taps come back through the adapter's callbacks and lead to
 * navigation, to MainViewModel.openEvent or to a favourite toggle on the repository. Swiping down
 * reloads the view model, and the refresh spinner follows isLoading.
 */
package nu.veldezo.event_core.feature.events_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigBridge
import com.mylaps.eventapp.boslandtrail2021.R
import databinding.SportRecyclerBinding
import databinding.SportsRowBinding
import holders.SportRowHolder
import holders.SportsRowHolder
import items.ShowAllItem
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.EventsOverviewCategory
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.FragmentEventsOverviewBinding
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType
import nu.veldezo.event_core.feature.main.MainViewModel
import util.viewBinding

/**
 * The multi-event start page: the sports, then today's, upcoming and finished events under their
 * headers. An event opens its app; a header with an arrow or a row's last item opens the full
 * events list; a sport opens the events map; the search bar opens the events search.
 */
@AndroidEntryPoint
class EventsOverviewFragment : Hilt_EventsOverviewFragment(R.layout.fragment_events_overview) {

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * The cleanup block detaches the adapter from the recycler.
     */
    private val binding by viewBinding(FragmentEventsOverviewBinding::bind) { recycler.adapter = null }
    private val viewModel: EventsOverviewViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.tracker.trackView()

        // A new adapter is made for each view. A header tap navigates only when showArrow is set
        // and otherwise does nothing. Favourite toggles run in the fragment's lifecycleScope
        // rather than the view's, so a toggle started as the view goes away still finishes.
        val adapter = OverviewAdapter(
            onHeader = { header ->
                if (header.showArrow) findNavController().navigate(R.id.action_events_overview_to_eventsList)
            },
            onEvent = { event -> mainViewModel.openEvent(requireContext(), event) },
            onFavorite = { _, event -> lifecycleScope.launch { viewModel.eventRepository.toggleFavorite(event) } },
            onShowAll = { findNavController().navigate(R.id.action_events_overview_to_eventsList) },
            // A sport opens the events map filtered on that sport.
            onSport = { sport ->
                findNavController().navigate(
                    R.id.action_events_overview_to_eventsFilterMap,
                    bundleOf("filterPreset" to EventFilterPreset(EventFilter(sport = sport.key)))
                )
            },
        )
        binding.recycler.adapter = adapter
        binding.searchBar.setOnClickListener { findNavController().navigate(R.id.action_events_overview_to_searchEvents) }
        // Pull to refresh goes through the view model. The isLoading observer below turns the
        // spinner off again.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Each new overview is flattened and submitted, and DIFF decides which rows changed.
        viewModel.overview.observe(viewLifecycleOwner) { adapter.submitList(it.rows()) }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
    }

    /** The sports row, then each category's events row, each under its header. */
    private fun EventsOverview.rows(): List<Any> = buildList {
        // The sports header and list appear only when there are sports, and a category with no
        // items gets neither a header nor a row. For example, no sports, 2 today, 0 upcoming and 3
        // finished gives [TODAY, today, FINISHED, finished].
        if (sports.isNotEmpty()) {
            add(EventsOverviewHeaderType.SPORTS)
            add(sports)
        }
        // The category order is fixed as today, upcoming, finished, whatever order the overview
        // holds them in.
        listOf(
            EventsOverviewHeaderType.TODAY to today,
            EventsOverviewHeaderType.UPCOMING to upcoming,
            EventsOverviewHeaderType.FINISHED to finished
        ).forEach { (header, category) ->
            if (category.items.isNotEmpty()) {
                add(header)
                add(category)
            }
        }
    }

    /** Rows are headers (one text line), the sports row ([SportRowHolder]) and events rows ([SportsRowHolder]). */
    private class OverviewAdapter(
        private val onHeader: (EventsOverviewHeaderType) -> Unit,
        private val onEvent: (Event) -> Unit,
        private val onFavorite: (SportsRowHolder, Event) -> Unit,
        private val onShowAll: (ShowAllItem) -> Unit,
        private val onSport: (Sport) -> Unit,
    ) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

        /**
         * Headers map to 0 and categories to 2. Anything else maps to 1, and rows() only ever puts
         * the sports list in that slot.
         */
        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is EventsOverviewHeaderType -> 0
            is EventsOverviewCategory -> 2
            else -> 1
        }

        /**
         * The view types match getItemViewType: 1 is the sports row and 2 the events row. Type 0
         * falls through to a plain text item, whose root is the TextView that onBindViewHolder
         * casts to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                1 -> SportRowHolder(SportRecyclerBinding.inflate(inflater, parent, false), onSport)
                2 -> SportsRowHolder(SportsRowBinding.inflate(inflater, parent, false), onEvent, onFavorite, onShowAll)
                else -> object : RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}
            }
        }

        /**
         * The unchecked cast relies on rows() placing only the List<Sport> in the else branch.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is EventsOverviewHeaderType -> {
                    (holder.itemView as TextView).setText(item.titleRes)
                    // The listener is set again on every bind, so a recycled header view always
                    // reports its current item.
                    holder.itemView.setOnClickListener { onHeader(item) }
                }
                is EventsOverviewCategory -> (holder as SportsRowHolder).bind(item.items, ShowAllItem(item.category))
                else -> (holder as SportRowHolder).bind(item as List<Sport>)
            }
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<Any>() {
                // Categories count as the same item when their category key matches, so a category
                // with new events updates in place instead of being removed and re-added. Headers
                // and the sports list match only when equal.
                override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                    oldItem == newItem || (oldItem is EventsOverviewCategory && newItem is EventsOverviewCategory && oldItem.category == newItem.category)

                // A matched item is rebound only when it is no longer equal to the new one. The
                // lint warning about equals on Any is suppressed here.
                @Suppress("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            }
        }
    }
}
