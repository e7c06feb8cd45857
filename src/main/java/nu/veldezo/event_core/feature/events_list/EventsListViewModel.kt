package nu.veldezo.event_core.feature.events_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.list.EventTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import repository.EventRepository
import viewmodel.BaseViewModel

@HiltViewModel
class EventsListViewModel @Inject constructor(val eventRepository: EventRepository, val tracker: EventTracker) : BaseViewModel() {

    /**
     * Null means no page has been loaded yet.
     */
    var pagination: Pagination? = null

    val events: LiveData<List<Event>> = eventRepository.eventStore.getEvents()

    /**
     * Runs once per ViewModel, so the first page is not fetched again on configuration changes.
     */
    init {
        viewModelScope.launch {
            // Stores the returned pagination, which load-more passes back for the following page.
            pagination = eventRepository.retrieveEvents(pagination)
        }
    }

}
