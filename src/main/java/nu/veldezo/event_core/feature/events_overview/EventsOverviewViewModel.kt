package nu.veldezo.event_core.feature.events_overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import repository.EventRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventsOverview

/**
 * The multi-event start page: sports, countries and today's, upcoming and finished events.
 */
@HiltViewModel
class EventsOverviewViewModel @Inject constructor(
    val eventRepository: EventRepository,
    val tracker: AnalyticsTracker,
) : BaseViewModel() {

    private val mutableOverview = MutableLiveData<EventsOverview>()
    val overview: LiveData<EventsOverview> = mutableOverview

    init {
        // Loads as soon as the view model is created. Later loads need an explicit refresh().
        refresh()
    }

    /** Reloads the overview; a failure keeps the shown one and goes to the errors. */
    fun refresh() {
        viewModelScope.launch {
            startLoading()
            val result = eventRepository.getEventsOverview()
            // Only a non-null result replaces the overview, so a failed reload keeps the one on
            // screen.
            result.data?.let { mutableOverview.value = it }
            postError(result.error)
            stopLoading()
        }
    }
}
