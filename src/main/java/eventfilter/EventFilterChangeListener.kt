package eventfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel

/**
 * Stores a filter picked in the filter sheet [fragment] (null: none); the stored filter comes
 * back to the sheet through its view model.
 */
class EventFilterChangeListener(private val fragment: Fragment) : (EventFilter?) -> Unit {
    override fun invoke(filter: EventFilter?) {
        // Scoped to the fragment, so this is the same view model instance the sheet reads its
        // filter from.
        val viewModel = ViewModelProvider(fragment)[EventFilterViewModel::class.java]
        // Runs in the fragment's lifecycle scope; it is cancelled if the fragment is destroyed
        // before it finishes.
        fragment.lifecycleScope.launch { viewModel.eventFilterRepository.applyFilter(filter) }
    }
}
