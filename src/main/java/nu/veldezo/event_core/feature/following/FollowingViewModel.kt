/*
 * Holds the followed participants from ParticipantsRepository for FollowingFragment. It exposes
 * both the raw LiveData and a debounced copy, along with the analytics tracker.
 */
package nu.veldezo.event_core.feature.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository
import app.events.list.EventTracker
import util.debounce

@HiltViewModel
class FollowingViewModel @Inject constructor(
    val participantsRepository: ParticipantsRepository,
    val analyticsTracker: EventTracker
): BaseViewModel() {

    val participants: LiveData<List<Participant>> = participantsRepository.favoriteParticipants

    /**
     * LiveData with a more favorable update frequency for the user interface
     */
    val debouncedParticipants = MediatorLiveData<List<Participant>>().apply {
        // Each repository emission is copied into the mediator, which util debounce then wraps
        // with viewModelScope and 300L.
        addSource(participants) { value = it }
    }.debounce(viewModelScope, 300L)
}
