/*
 * Holds the timetable screen's state for one race id. Race and timetable LiveData follow raceId
 * through switchMap, and the title and sections are derived from the race.
 */
package nu.veldezo.event_core.feature.timetable

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import repository.RaceRepository
import repository.TimetableRepository
import base.BaseViewModel

class TimetableViewModel(
    val raceRepository: RaceRepository,
    val timetableRepository: TimetableRepository,
    private val tracker: AnalyticsTracker?,
) : BaseViewModel() {

    val raceId = MutableLiveData<Long>()

    /**
     * This starts as true so the overlay shows before the fragment's refresh begins.
     */
    val loadingState = MutableLiveData(true)
    val loading: LiveData<Boolean> = loadingState

    /**
     * switchMap drops the previous race's LiveData whenever raceId changes.
     */
    val race = raceId.switchMap { raceId ->
        raceRepository.getRace(raceId)
    }
    val title = race.map { race -> race?.name }
    /**
     * This pairs route points with timing loops. A null race yields two empty lists.
     */
    val sections = race.map { race ->
        (race?.routePoints() ?: emptyList()) to (race?.timingLoops ?: emptyList())
    }
    val timetable = raceId.switchMap { raceId ->
        timetableRepository.dataSource.load(raceId)
    }
}
