/*
 * Holds the race and participant lists for the find-participants screen. selectedRaceId is the
 * single input. It marks the selected race in raceItems, and every emission triggers
 * loadParticipants through the MediatorLiveData source. Each load refreshes races and replaces the
 * participant list with the first page for the current race. Pagination keeps the last page's
 * metadata. updateParticipant patches single rows in place.
 */
package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.combine
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.RaceRepository
import explore.ExploreTracker
import wrapper.ItemWrapper

@HiltViewModel
class FindParticipantsViewModel @Inject constructor(
    val raceRepository: RaceRepository,
    val participantsRepository: ParticipantsRepository,
    profileRepository: ProfileRepository,
    val tracker: ExploreTracker
) : BaseViewModel() {

    var pagination: Pagination? = null

    private var loadJob: Job? = null

    /**
     * Starts at -1L before the user picks a race.
     */
    val selectedRaceId = MutableStateFlow(-1L)

    val raceItems = combine(
        raceRepository.races(),
        selectedRaceId.asLiveData(),
    ).map { (raceList, selectedRaceId) ->
        // Without a selection the last race counts as selected
        val raceId = selectedRaceId ?: raceList?.lastOrNull()?.id ?: -1L

        // selected is true for each race whose id equals raceId.
        raceList.orEmpty().map {
            ItemWrapper(
                race = it,
                selected = it.id == raceId
            )
        }
    }

    /**
     * MediatorLiveData only listens to its sources while it is observed, so the first load runs
     * once the screen observes participants, with the initial -1L.
     */
    val mutableParticipants =
        MediatorLiveData<List<Participant>>().also { it.addSource(selectedRaceId.asLiveData()) { loadParticipants() } }
    val participants = mutableParticipants

    /**
     * Loads the participants
     */
    fun loadParticipants() {
        // The race refresh runs in its own coroutine and is not cancelled by later participant
        // loads.
        viewModelScope.launch {
            raceRepository.loadRaces()
        }

        // The id is read here, so the request uses the race selected when this call was made.
        val raceId = selectedRaceId.value
        // A newer load cancels the one in flight, so another race's late page cannot replace it
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            startLoading()
            appendPage(participantsRepository.participants(raceId), true)
            stopLoading()
        }
    }

    /**
     * Overwrites pagination with the new page's metadata. With 20 listed and a 10-item page,
     * replace false gives 30 items and replace true gives 10.
     */
    fun appendPage(collection: PagedCollection<Participant>, replace: Boolean) {
        pagination = collection.pagination

        if (replace) {
            mutableParticipants.value = emptyList()
        }

        val participants = mutableParticipants.value.orEmpty().toMutableList()
        participants.addAll(collection.items)

        mutableParticipants.value = participants
    }

    /** Puts [participant] in place of the listed participant with its id. */
    fun updateParticipant(participant: Participant) {
        // Does nothing while the list is null. Every entry with a matching id is replaced, and the
        // list content is unchanged when no id matches.
        mutableParticipants.value?.let { list -> mutableParticipants.value = list.map { if (it.id == participant.id) participant else it } }
    }
}
