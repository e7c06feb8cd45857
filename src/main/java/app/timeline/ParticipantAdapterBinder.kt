/*
 * Sets the given RecyclerView's adapter to the fragment's followingAdapter; any other item type
 * throws ClassCastException.
 */
package app.timeline

import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class ParticipantAdapterBinder(
    private val timelineFragment: TimelineFragment
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        (item as RecyclerView).adapter = timelineFragment.followingAdapter
    }
}
