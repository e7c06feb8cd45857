package nu.veldezo.event_core.feature.race_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import repository.RaceRepository

/**
 * Exposes all races from the repository; filtering to a subset is left to the screen.
 */
@HiltViewModel
class RaceListViewModel @Inject constructor(
    raceRepository: RaceRepository,
) : BaseViewModel() {

    val races: LiveData<List<Race>> = raceRepository.races()

    init {
        // The stored races may be none yet (a fresh start), so the event's races are fetched.
        viewModelScope.launch { raceRepository.loadRaces() }
    }
}
