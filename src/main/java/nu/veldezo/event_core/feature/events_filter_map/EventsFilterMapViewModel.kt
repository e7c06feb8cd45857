package nu.veldezo.event_core.feature.events_filter_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.QueryObserver
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import observers.FilterObserver
import repository.EventFilterRepository
import repository.EventRepository

internal class EventsFilterMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository,
    private val eventFilterRepository: EventFilterRepository
) : BaseViewModel() {

    private val args = EventsFilterMapFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val filter = eventFilterRepository.filterDao.getFilter()

    val query = MutableLiveData<String?>()

    // The event ID we need to search for
    var eventId: Long? = args.eventId.takeIf { it != -1L }

    private val events = MediatorLiveData<List<Event>>()
    val visibleEvents: LiveData<List<Event>> = events

    var pagination: Pagination? = null

    private val resultCount = MutableLiveData<Int>()
    val resultCountLive: LiveData<Int> = resultCount

    var searchJob: Job? = null

    init {
        events.addSource(query, QueryObserver(this))
        events.addSource(filter, FilterObserver(this))

        // Apply the filter preset if needed
        viewModelScope.launch {
            applyPreset(args.filterPreset)
        }
    }

    /**
     * Applies the filter of the given [preset].
     */
    private suspend fun applyPreset(preset: EventFilterPreset?) {
        applyFilter(preset?.filter)
    }

    /**
     * Stores [filter]; the stored filter's observer then loads the matching events.
     */
    private suspend fun applyFilter(filter: EventFilter?) = eventFilterRepository.applyFilter(filter)

    /**
     * Shows the first page of events that match [filter] (all events for null).
     */
    suspend fun loadFiltered(filter: EventFilter?) {
        val page = eventRepository.getFilteredEvents(filter).data ?: return
        events.value = emptyList()
        appendPage(page, true)
    }

    /**
     * Searches with the given query after a short delay, cancelling any pending search.
     */
    fun getResultsForQuery(text: String?) {
        // Only the latest text in a 500 ms window is applied; cancelling the old job stops its
        // delay.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            // Starts from the current filter, or a default one when none is stored, and replaces
            // only the query.
            val newFilter = (filter.value ?: EventFilter()).copy(query = text)
            // The filter is applied in a separate coroutine, so cancelling searchJob later does
            // not stop a filter already being applied.
            viewModelScope.launch { applyFilter(newFilter) }
        }
    }

    /**
     * Appends the given [collection] to the visible events and updates the total event count.
     * If [isCollectFilter] is set, fetches and adds the event with [eventId] when it isn't in the list yet.
     */
    suspend fun appendPage(collection: PagedCollection<Event>, isCollectFilter: Boolean) {
        pagination = collection.pagination
        // Total comes from the server pagination; 0 when the page has none.
        var total = pagination?.total ?: 0
        events.value = (events.value ?: emptyList()) + collection.items
        // False only when the list is non-null and lacks eventId; a null eventId also gives false
        // here, and the let below then skips the fetch.
        if (isCollectFilter && events.value?.any { it.id == eventId } == false) {
            eventId?.let { eventRepository.fetchEvent(it) }?.let {
                // The fetched event is added on top of the server total, e.g. 20 results plus the
                // wanted event gives 21.
                total += 1
                events.value = (events.value ?: emptyList()) + it
            }
        }
        resultCount.value = total
    }
}
