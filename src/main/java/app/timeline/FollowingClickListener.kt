package app.timeline

import android.view.View
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline's following button: opens the followed participants ([kind] 1 is the only use).
 */
class FollowingClickListener(
    private val fragment: TimelineFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigate(R.id.favoritesFragment)
    }
}
