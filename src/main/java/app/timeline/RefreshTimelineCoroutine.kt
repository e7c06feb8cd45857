/*
 * Lighter refresh that reloads only the timeline and unread count between startLoading and
 * stopLoading.
 */
package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel

suspend fun refreshTimelineCoroutine(
    viewModel: TimelineViewModel,
) {
    viewModel.startLoading()
    viewModel.retrieveTimeline()
    viewModel.retrieveUnreadCount()
    viewModel.stopLoading()
}
