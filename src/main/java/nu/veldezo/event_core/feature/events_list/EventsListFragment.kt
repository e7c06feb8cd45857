/*
 * Shows a paged list of events with pull-to-refresh. Tapping an event navigates to the app graph
 * with its id and name. Scrolling to the end asks the view model for the next page. The list comes
 * from the event store's LiveData, so refreshes and later pages all arrive through the same
 * observer.
 */
package nu.veldezo.event_core.feature.events_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import app.events.list.EventClickHandler
import app.events.list.EventsAdapter
import app.events.list.LoadMoreHandler
import app.extensions.navigateSafe
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import util.themeColor
import util.viewBinding

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment(R.layout.fragment_events_list) {

    private val binding: FragmentEventsListBinding by viewBinding(FragmentEventsListBinding::bind)

    private val viewModel: EventsListViewModel by viewModels()
    private val navController by lazyNavController()

    lateinit var eventsAdapter: EventsAdapter

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks the view each time the view is created, including after returning from the back
        // stack.
        viewModel.tracker.trackView()

        binding.swipeRefresh.apply {
            setColorSchemeColors(themeColor(R.attr.colorPrimary))
            setOnRefreshListener {
                // Reloads the first page; the next load-more continues from it.
                viewModel.refresh()
            }
        }

        eventsAdapter = EventsAdapter(false, EventClickHandler { event ->
            navController.navigateSafe(EventsListFragmentDirections.actionToAppGraph(event.id, event.name))
        }, null, LoadMoreHandler {
            // The view model ignores this call while a load is running or when there is no next
            // link, so repeated triggers are harmless.
            viewModel.loadNextPage()
        })

        binding.recycler.adapter = eventsAdapter

        // This is true only when loading a further page fails. A failed refresh of the first page
        // does not set it.
        viewModel.loadingErrorMore.observe(viewLifecycleOwner) { errorResult ->
            if (errorResult) {
                EventsHandler.showError(binding.root)
            }
        }

        // submitList diffs against the current list, so a changed page updates only the affected
        // rows.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            eventsAdapter.submitList(events)
        }

    }

}
