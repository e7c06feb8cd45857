package explore

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.explore.ExploreViewModel

/** The pull-to-refresh job of Explore (callbacks.ScreenCallback kind 3): loads the screen's data again. */
class ExploreRefreshJob(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the work is whatever viewModel.refresh() does.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
