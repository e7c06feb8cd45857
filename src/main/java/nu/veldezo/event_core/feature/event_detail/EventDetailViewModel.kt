package nu.veldezo.event_core.feature.event_detail

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import repository.EventRepository
import repository.ParticipantsRepository
import repository.RaceRepository

@HiltViewModel
internal class EventDetailViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val participantsRepository: ParticipantsRepository,
    private val raceRepository: RaceRepository,
    private val tracker: AnalyticsTracker,
) : BaseViewModel() {
    val eventId = MutableLiveData<Long>()

    /**
     * Each new id starts a fetch and at once returns the DAO's LiveData for that id, so stored
     * data shows first and updates when the fetch writes through. A missing row is not passed on.
     */
    val event: LiveData<Event> = MediatorLiveData<Event>().apply {
        addSource(eventId.switchMap { eventId ->
            viewModelScope.launch { eventRepository.getEvent(eventId) }
            eventRepository.eventStore.getEvent(eventId)
        }) { event -> event?.let { value = it } }
    }

    val description: LiveData<String> = event.map { it.description ?: "" }

    /**
     * The followed participants who take part in this event.
     */
    val following: LiveData<List<Participant>> = eventId.switchMap { eventId ->
        viewModelScope.launch { participantsRepository.refreshFavoriteParticipants() }
        participantsRepository.favoriteParticipants.map { list -> list.filter { it.event?.id == eventId } }
    }

    /**
     * switchMap drops the previous liveData block when the id changes, so races of an older id
     * are never emitted.
     */
    val races: LiveData<List<Race>> = eventId.switchMap { eventId ->
        liveData { emit(raceRepository.getRaces(eventId, false).data ?: emptyList()) }
    }

    /** Set to the event to share; the screen opens the share sheet for it. */
    val shareEvent = LiveEvent<Event>()

    /** Set to true when the map of the event's races is asked for. */
    val showOnMapEvent = LiveEvent<Boolean>()

    fun share() {
        event.value?.let { shareEvent.value = it }
    }

    fun showOnMap() {
        showOnMapEvent.value = true
    }

    /** Adds the event to the favourites or removes it; the stored row updates [event]. */
    fun toggleFavorite() {
        val current = event.value ?: return
        viewModelScope.launch { eventRepository.toggleFavorite(current) }
    }
}
