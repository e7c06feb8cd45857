/*
 * Runs a search after a half-second pause and shows its first page of results, with the loading
 * state on meanwhile.
 */
package event.listeners

import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel
import util.dataOrNull

suspend fun SearchEventsViewModel.getEventsForQuery(query: String) {
    // Debounce the search input
    delay(500)

    startLoading()

    // Query events
    val response = repository.searchEvents(query)

    val pagedCollection = response.dataOrNull()
    // If the search gives no data, the old events stay shown.
    pagedCollection?.let {
        mutableEvents.value = null
        appendEvents(pagedCollection)
    }

    stopLoading()
}
