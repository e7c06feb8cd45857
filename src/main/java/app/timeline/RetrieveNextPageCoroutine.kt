package app.timeline

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

suspend fun retrieveNextPageCoroutine(
    viewModel: TimelineViewModel,
    url: String,
) {
    // A failed or empty page yields null and leaves pagination and the list untouched.
    val data = viewModel.timelineRepository.getTimelinePage(url).data
    if (data != null) {
        viewModel.pagination = data.pagination

        // Add all the new timeline events to the existing list
        val newEvents = data.updates

        // With no timeline loaded yet, the fetched page is dropped, though pagination still advances.
        val currentTimeline = viewModel.timeline.value
        if (currentTimeline != null) {
            // Appends the new page after the existing updates; duplicates are not filtered.
            val mergedEvents = mutableListOf<ListUpdate>().apply {
                addAll(currentTimeline.updates)
                addAll(newEvents)
            }
            viewModel.mutableTimeline.value = currentTimeline.copy(updates = mergedEvents)
        }
    }
}
