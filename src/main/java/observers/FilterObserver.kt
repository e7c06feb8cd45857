package observers

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel

/**
 * The stored event filter of the events filter map: shows the events that match it.
 */
internal class FilterObserver(
    private val viewModel: EventsFilterMapViewModel,
) : Observer<EventFilter?> {
    override fun onChanged(value: EventFilter?) {
        // Each change starts a new load and does not cancel earlier ones. A null filter is passed
        // on as it is.
        viewModel.viewModelScope.launch { viewModel.loadFiltered(value) }
    }
}
