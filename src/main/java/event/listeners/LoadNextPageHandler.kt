/*
 * Fetches the next page of search results from the pagination link kept on the fragment's view
 * model, and appends that page to the listed events.
 */
package event.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import util.dataOrNull

class LoadNextPageHandler(private val fragment: SearchEventsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val next = viewModel.pagination?.links?.next

        // With no next link, as on the last page, nothing is requested.
        next?.let {
            viewModel.viewModelScope.launch {
                val pagedCollection =
                    viewModel.repository.getEventsPage(it).dataOrNull()

                pagedCollection?.let { page ->
                    viewModel.appendEvents(page)
                }
            }
        }
    }
}
