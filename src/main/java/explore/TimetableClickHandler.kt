/*
 * Handles a race tap on explore: logs a timetable click with the race's id and name, then opens
 * that race's timetable.
 */
package explore

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import navigation.navigateSafe
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.explore.ExploreFragment

class TimetableClickHandler(private val fragment: ExploreFragment) :
    (Race) -> Unit {

    override fun invoke(race: Race) {
        fragment.viewModel.tracker.sender
            .track(AnalyticsEvent("explore_click_timetable", AnalyticsParams.RaceEvent(race.id, race.name)))
        // The race id travels in the directions' bundle under the raceId key.
        fragment.navController.navigateSafe(
            ExploreToTimetableDirections(race.id)
        )
    }
}
