/*
 * Holds its explore fragment; each click navigates that fragment's controller to the favourites
 * destination, ignoring the clicked view.
 */
package listeners

import android.view.View
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

/** Explore's favourites button: opens the followed participants. */
class ExploreClickListener(
    private val fragment: ExploreFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigate(R.id.favoritesFragment)
    }
}
