package nu.veldezo.event_core.feature.event_detail

import analytics.AnalyticsTracker
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.race.loadEvent
import app.race.loadParticipants
import app.race.loadRaceResults
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import repository.EventRepository
import repository.ParticipantsRepository
import repository.RaceRepository

internal class EventDetailViewModel(
    private val eventRepository: EventRepository,
    private val participantsRepository: ParticipantsRepository,
    private val raceRepository: RaceRepository,
    private val notifications: AnalyticsTracker,
) : BaseViewModel() {
    val eventId = MutableLiveData<Long>()

    /**
     * Each new id starts a fetch and at once returns the DAO's LiveData for that id, so stored
     * data shows first and updates when the fetch writes through.
     */
    val event: LiveData<Event> = eventId.switchMap { eventId ->
        viewModelScope.launch { loadEvent(eventId) }
        eventRepository.eventDao.getEvent(eventId)
    }

    /**
     * Yields an empty list while no event is loaded; distinctUntilChanged keeps equal category
     * lists from notifying observers again.
     */
    val categories = Transformations.map(event, EventListMapper()).distinctUntilChanged()

    private class EventListMapper : Function<Event?, List<Any>> {
        override fun apply(event: Event?): List<Any> {
            return event?.categories ?: emptyList()
        }
    }

    /**
     * switchMap drops the previous liveData block when the id changes, so participants of an older
     * id are never emitted.
     */
    val participantsList = eventId.switchMap { eventId ->
        liveData {
            loadParticipants(eventId)
        }
    }
    /**
     * As with participants, a new id cancels loading results for the previous one.
     */
    val raceResults = eventId.switchMap { eventId ->
        liveData {
            loadRaceResults(eventId)
        }
    }
}
