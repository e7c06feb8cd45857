package nu.veldezo.event_core.feature.events_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigBridge
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.databinding.FragmentEventsOverviewBinding
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType
import nu.veldezo.event_core.feature.main.MainViewModel
import util.viewBinding

/**
 * The multi-event start page: the sports, then today's, upcoming and finished events under their
 * headers. An event opens its app; a header with an arrow opens the full events list.
 */
@AndroidEntryPoint
class EventsOverviewFragment : Hilt_EventsOverviewFragment(R.layout.fragment_events_overview) {

    @Inject
    lateinit var configBridge: ConfigBridge

    private val binding by viewBinding(FragmentEventsOverviewBinding::bind) { recycler.adapter = null }
    private val viewModel: EventsOverviewViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.tracker.trackView()

        val adapter = OverviewAdapter { item ->
            when (item) {
                is Event -> mainViewModel.openEvent(requireContext(), item)
                is EventsOverviewHeaderType -> if (item.showArrow) {
                    findNavController().navigate(R.id.action_events_overview_to_eventsList)
                }
            }
        }
        binding.recycler.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        viewModel.overview.observe(viewLifecycleOwner) { adapter.submitList(it.rows()) }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
    }

    private fun EventsOverview.rows(): List<Any> = buildList {
        if (sports.isNotEmpty()) {
            add(EventsOverviewHeaderType.SPORTS)
            add(sports.joinToString { getString(it.nameRes) })
        }
        listOf(
            EventsOverviewHeaderType.TODAY to today,
            EventsOverviewHeaderType.UPCOMING to upcoming,
            EventsOverviewHeaderType.FINISHED to finished
        ).forEach { (header, category) ->
            if (category.items.isNotEmpty()) {
                add(header)
                addAll(category.items)
            }
        }
    }

    /** Rows are headers, events and the sports line, each shown as one text line. */
    private class OverviewAdapter(private val onClick: (Any) -> Unit) :
        ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            val text = holder.itemView as TextView
            text.text = when (item) {
                is EventsOverviewHeaderType -> text.context.getString(item.titleRes)
                is Event -> item.name
                else -> item.toString()
            }
            holder.itemView.setOnClickListener { onClick(item) }
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                    oldItem == newItem || (oldItem is Event && newItem is Event && oldItem.id == newItem.id)

                @Suppress("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            }
        }
    }
}
