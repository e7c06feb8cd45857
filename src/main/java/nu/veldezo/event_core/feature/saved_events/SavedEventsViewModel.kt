/*
 * Loads the favourite events once on creation and again on each refresh, exposing them read-only
 * through events. BaseViewModel's loading and error calls bracket each load.
 */
package nu.veldezo.event_core.feature.saved_events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.EventRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event

/**
 * The user's favourite (saved) events.
 */
@HiltViewModel
class SavedEventsViewModel @Inject constructor(private val eventRepository: EventRepository) : BaseViewModel() {

    /**
     * Holds no value until the first successful load.
     */
    private val mutableEvents = MutableLiveData<List<Event>>()
    val events: LiveData<List<Event>> = mutableEvents

    init {
        refresh()
    }

    /** Reloads the favourites; a failure keeps the shown list and goes to the errors. */
    fun refresh() {
        viewModelScope.launch {
            startLoading()
            val result = eventRepository.getFavoriteEvents()
            // Only a result with data replaces the list.
            result.data?.let { mutableEvents.value = it.items }
            postError(result.error)
            stopLoading()
        }
    }
}
