/*
 * Exposes the stored event filter to the filter sheet. A MediatorLiveData mirrors the repository's
 * filter store, and winSports is derived from it.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import liveevent.MutableEvent
import model.EventFilterState
import repository.EventFilterRepository
import base.BaseViewModel

@HiltViewModel
class EventFilterViewModel @Inject constructor(val eventFilterRepository: EventFilterRepository) : BaseViewModel() {

    private val mutableRefresh = MutableEvent<Boolean>()
    val refresh: MutableEvent<Boolean> = mutableRefresh

    /**
     * The store's values are forwarded only while filters, or winSports built on it, has an active
     * observer.
     */
    private val mutableFilters = MediatorLiveData<EventFilterState>().apply {
        addSource(eventFilterRepository.filterStore.getFilters()) {
            value = it
        }
    }
    val filters: MediatorLiveData<EventFilterState> = mutableFilters

    /**
     * The sport selected in the stored filter, as a list (empty when none).
     */
    val winSports: LiveData<List<String>> = filters.map { state ->
        state.fold({ emptyList() }, { listOfNotNull(it.eventFilters?.sport) })
    }
}
