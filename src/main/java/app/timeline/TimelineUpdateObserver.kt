package app.timeline

import androidx.lifecycle.Observer
import kotlin.collections.ArrayList
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.global.Feature
import views.applyForFeature

/**
 * Fills the timeline screen: the live tracking button, the header components and the updates list.
 */
class TimelineUpdateObserver<T>(private val fragment: TimelineFragment) :
    Observer<T> {
    /**
     * Each change rebuilds the whole list. The adapter's diff keeps unchanged rows.
     */
    override fun onChanged(value: T) {
        // Null timelines are ignored, so the adapters keep their previous lists.
        if (value == null) return

        // A non-null value must be a Timeline; anything else throws a ClassCastException here.
        val timeline = value as Timeline

        // Live tracking button, tied to the live tracking feature
        fragment.binding.liveTracking.applyForFeature(
            arrayOf(Feature.LIVE_TRACKING),
            true,
            TimelineFeatureAction(timeline)
        )

        // Header components
        fragment.headerAdapter.submitList(timeline.headerComponents)

        // Updates list
        with(fragment.timelineAdapter) {
            // See if there are any more pages for pagination
            val hasNext = fragment.viewModel.pagination?.links?.next != null

            // Update the adapter
            submitList(ArrayList<Any>().apply {

                // Shortcuts, if there are any
                if (timeline.shortcuts.isNotEmpty()) {
                    // The INFO header and the shortcuts list appear only together; shortcuts go in
                    // as one item, not flattened.
                    add(UpdateHeaderType.INFO)
                    // The list is one item, which TimelineAdapter recognizes as a List and binds
                    // as shortcuts.
                    add(timeline.shortcuts)
                }

                // Updates
                add(UpdateHeaderType.UPDATES)
                // For example, updates [General, Partners, Partners] become [General, PARTNERS,
                // Partners, Partners].
                if (timeline.updates.isNotEmpty()) {
                    // Updates are copied into a mutable list so a header can be inserted without
                    // changing the timeline's list.
                    addAll(timeline.updates.toMutableList<Any>().apply {
                        // Insert the partner header, but only if there are partners added in the updates
                        indexOfFirst { it is ListUpdate.Partners }.also { index ->
                            if (index > -1) {
                                // The PARTNERS header goes directly before the first Partners
                                // update; later Partners updates get no extra header.
                                add(index, UpdateHeaderType.PARTNERS)
                            }
                        }
                    })
                } else {
                    // The UPDATES header is always shown; this placeholder marks an empty updates
                    // section.
                    add("updates_empty")
                }

                // Add the load-next item if there is a next page
                if (hasNext) {
                    // The trailing load-next row appears only when a next page link exists.
                    add("load_next")
                }
            })
        }
    }
}
