package listeners

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel

/**
 * The events filter map's search text: searches with it ([kind] 2 is the only use).
 */
internal class QueryObserver(
    private val viewModel: EventsFilterMapViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        viewModel.getResultsForQuery(value)
    }
}
