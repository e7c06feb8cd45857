package listeners

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel

/**
 * The events filter map's search text: searches with it.
 */
internal class QueryObserver(
    private val viewModel: EventsFilterMapViewModel,
) : Observer<String?> {
    /**
     * A null query is passed on as it is. Every change starts a search, with no debounce here.
     */
    override fun onChanged(value: String?) {
        viewModel.getResultsForQuery(value)
    }
}
