/*
 * Launches passing polling in the view model's scope only when no tracking job is stored, and
 * keeps the launched job so later calls do nothing.
 */
package app.tracking

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

class StartPollingIfIdle(
    private val viewModel: TrackingViewModel,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.trackingJob == null) {
            viewModel.trackingJob = viewModel.viewModelScope.launch {
                PollPassingsCoroutine(viewModel).run()
            }
        }
    }
}
