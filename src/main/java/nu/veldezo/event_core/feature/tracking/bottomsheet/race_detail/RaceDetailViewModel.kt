package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStats
import repository.RaceRepository
import theme.ThemeColors

/**
 * The race detail bottom sheet view model
 */
class RaceDetailViewModel @ViewModelInject constructor(
    @Assisted handle: SavedStateHandle,
    private val raceRepository: RaceRepository
) :
    BaseViewModel() {

    val race: LiveData<Race?>
    val raceStats: LiveData<RaceStats>

    val poiCache: LiveData<PoiCache?>

    init {
        // Read the required race id argument
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceId = handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")

        // Load race
        race = raceRepository.getRace(raceId)

        // Load race stats
        raceStats = race.map { it?.raceStats ?: RaceStats() }

        // Load PoI cache
        poiCache = raceRepository.getCachedPois(
            raceId = raceId,
            eventId = ThemeColors.getActiveEventId()
        )

        // An id of -1 skips the network load of race stats and POIs, while the race and POI
        // sources are still requested with that id.
        if (raceId != -1L) {
            // Initial loading of race stats info
            viewModelScope.launch {
                startLoading()
                raceRepository.refresh(raceId)
                raceRepository.getPois(raceId, ThemeColors.getActiveEventId())
                stopLoading()
            }
        }
    }

    /** The sheet's auto refresh: fetches the shown race (with its stats) and its POIs again. */
    fun refresh() {
        val raceId = race.value?.id ?: return
        viewModelScope.launch {
            raceRepository.refresh(raceId)
            raceRepository.getPois(raceId, ThemeColors.getActiveEventId())
        }
    }
}
