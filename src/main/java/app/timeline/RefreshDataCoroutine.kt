/*
 * Reloads all timeline screen data by calling each retrieve step in order, bracketed by
 * startLoading and stopLoading so the loading state spans them all.
 */
package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel

suspend fun refreshDataCoroutine(
    viewModel: TimelineViewModel,
) {
    viewModel.startLoading()
    viewModel.retrieveUnreadCount()
    viewModel.retrieveEvent()
    viewModel.retrieveEventsCount()
    viewModel.retrieveTimeline()
    viewModel.retrieveProfileAndFollowed()
    viewModel.stopLoading()
}
