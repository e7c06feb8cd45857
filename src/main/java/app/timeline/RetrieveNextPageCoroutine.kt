package app.timeline

import app.util.dataOrNull
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

suspend fun retrieveNextPageCoroutine(
    viewModel: TimelineViewModel,
    ts: String,
) {
    // A failed or empty page yields null and leaves next and the list untouched.
    val data = viewModel.timelineRepository.getTimelinePage(ts).dataOrNull()
    if (data != null) {
        viewModel.pagination = data.pagination

        // Add all the new timeline events to the existing list
        val newEvents = data.updates

        // With no timeline loaded yet, the fetched page is dropped, though next is still advanced.
        val currentTimeline = viewModel.timeline.d()
        if (currentTimeline != null) {
            // Appends the new page after the existing updates; duplicates are not filtered.
            val mergedEvents = mutableListOf<ListUpdate>().apply {
                addAll(currentTimeline.updates)
                addAll(newEvents)
            }
            viewModel._timeline.m(currentTimeline.copy(updates = mergedEvents))
        }
    }
}
