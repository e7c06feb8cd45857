/*
 * Passes each new search text from the fragment into its view model's search query value.
 */
package event.listeners

import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

class SearchQueryHandler(private val fragment: SearchEventsFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.viewModel.searchQuery.value = query
    }
}
