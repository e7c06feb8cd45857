package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.EventFilter
import repository.EventFilterRepository
import base.BaseViewModel

@HiltViewModel
class EventFilterViewModel @Inject constructor(val eventFilterRepository: EventFilterRepository) : BaseViewModel() {

    /**
     * The refresh signal is exposed as the same object, so observers can also post to it.
     */
    val refresh = MutableLiveData<Boolean>()

    /**
     * The repository's stored filter, so every screen sharing that repository sees the same
     * filter.
     */
    val filters: LiveData<EventFilter?> = eventFilterRepository.filterDao.getFilter()

    /**
     * The sport selected in the stored filter, as a list (empty when none).
     */
    val winSports: LiveData<List<String>> = filters.map { listOfNotNull(it?.sport) }
}
