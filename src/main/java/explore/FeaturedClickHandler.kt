/*
 * Handles a tap on a featured item by logging an explore featured-click event, then navigating to
 * the featured destination for that item's id.
 */
package explore

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import destinations.FeaturedDirections
import navigation.navigateSafe
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.explore.ExploreFragment

class FeaturedClickHandler(private val fragment: ExploreFragment) :
    (ListUpdate.Featured) -> Unit {

    override fun invoke(featured: ListUpdate.Featured) {
        fragment.viewModel.tracker.sender
            .track(AnalyticsEvent("explore_click_featured", AnalyticsParams.AnalyticsLongParam()))
        // Navigation goes through navigateSafe, the same helper the other explore handlers use.
        fragment.navController.navigateSafe(
            FeaturedDirections(featured.id)
        )
    }
}
