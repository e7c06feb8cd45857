package discovery

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Feature discovery of the timeline: points the user at following participants, with a shortcut
 * to the following button.
 */
class DiscoveryObserver(
    private val fragment: TimelineFragment,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only true shows the hint; false is ignored.
        if (!value) return
        Snackbar.make(fragment.binding.root, R.string.timeline_feature_discovery, Snackbar.LENGTH_LONG)
            .setAction(R.string.general_following) { fragment.binding.favorites.performClick() }
            .show()
    }
}
