/*
 * Holds the search query and the accumulated event list for the search screen, and reloads
 * whenever the query changes. Query changes reach getEvents through the mediator source, which
 * cancels any running load and calls getEventsForQuery with the current text, treating null as
 * empty. appendEvents keeps the latest pagination and adds a page's items to the list.
 */
package nu.veldezo.event_core.feature.events_search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import event.listeners.getEventsForQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import repository.EventRepository

class SearchEventsViewModel(val repository: EventRepository) : BaseViewModel() {

    var pagination: Pagination? = null

    val searchQuery = MutableLiveData<String?>()

    val mutableEvents = MediatorLiveData<List<Event>?>()
    val events = mutableEvents

    private var loadJob: Job? = null

    init {
        mutableEvents.addSource(searchQuery) { getEvents() }
        // Starts one load at creation, with an empty query, before any text is typed.
        getEvents()
    }

    fun getEvents() {
        // A newer load cancels the one in flight (also while it waits out the debounce), so stale
        // results never overwrite newer ones.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            getEventsForQuery(searchQuery.value.orEmpty())
        }
    }

    fun appendEvents(collection: PagedCollection<Event>) {
        pagination = collection.pagination

        // Copies the current list, or starts from an empty one, and appends the page, so observers
        // get a new list instance.
        mutableEvents.value = (mutableEvents.value?.toMutableList() ?: mutableListOf())
            .apply { addAll(collection.items) }
    }

}
