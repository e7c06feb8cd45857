/*
 * Toggles an event's favorite state through the repository and posts the returned event to
 * updatedEvent. A result with no data leaves updatedEvent unchanged.
 */
package app.main.handlers

import util.dataOrNull
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainViewModel

class ToggleFavoriteEventCoroutine(
    private val viewModel: MainViewModel,
    private val event: Event
) {
    suspend fun invokeSuspend() {
        val result = viewModel.eventRepository.toggleFavorite(event)
        val updated = result.dataOrNull()
        if (updated != null) {
            viewModel.updatedEvent.value = updated
        }
    }
}
