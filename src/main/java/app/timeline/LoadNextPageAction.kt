/*
 * Loads the next page only when pagination, its links and the next link are all non-null;
 * otherwise invoking does nothing.
 */
package app.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Load the next page of timeline updates
 */
class LoadNextPageAction(private val timelineFragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        timelineFragment.viewModel.pagination?.links?.next?.also { next ->
            timelineFragment.viewModel.viewModelScope.launch {
                // Runs in a coroutine tied to the view model, so it is cancelled when the view
                // model is cleared.
                timelineFragment.viewModel.loadNextData(next)
            }
        }
    }
}
