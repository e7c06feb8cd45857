package nu.veldezo.event_core.feature.events_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.list.EventTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import repository.EventRepository
import base.BaseViewModel

@HiltViewModel
class EventsListViewModel @Inject constructor(val eventRepository: EventRepository, val tracker: EventTracker) : BaseViewModel() {

    /**
     * Null means no page has been loaded yet.
     */
    var pagination: Pagination? = null

    val events: LiveData<List<Event>> = eventRepository.eventStore.getEvents()

    /** True when loading a further page failed. */
    val loadingErrorMore = MutableLiveData<Boolean>()

    private var loadJob: Job? = null

    /**
     * Runs once per ViewModel, so the first page is not fetched again on configuration changes.
     */
    init {
        refresh()
    }

    /** Reloads the first page; later load-more calls continue from it. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { load(null) }
    }

    /** Loads the page after the last loaded one; does nothing while a load runs or on the last page. */
    fun loadNextPage() {
        if (loadJob?.isActive == true || pagination?.links?.next == null) return
        loadJob = viewModelScope.launch { load(pagination) }
    }

    private suspend fun load(from: Pagination?) {
        // Stores the returned pagination, which the next load-more continues from; on failure
        // retrieveEvents hands back the given one.
        val result = eventRepository.retrieveEvents(from)
        loadingErrorMore.value = from != null && result === from
        pagination = result
    }
}
