/*
 * Exposes the repository's race list as LiveData and starts one race load in viewModelScope when
 * the view model is created; the list updates through that LiveData.
 */
package nu.veldezo.event_core.feature.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import app.circuitbreaker.ViewTracker
import nu.veldezo.event_core.data.model.Race
import repository.RaceRepository

class ProgramViewModel(
    private val raceRepository: RaceRepository,
    val analytics: ViewTracker
) : BaseViewModel() {

    val races: LiveData<List<Race>> = raceRepository.races()

    init {
        viewModelScope.launch {
            raceRepository.loadRaces()
        }
    }
}
