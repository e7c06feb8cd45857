package callbacks

import nu.veldezo.event_core.feature.ranking.RankingItem
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Runs once the race's rankings are shown: picks the first ranking when none is chosen, otherwise
 * scrolls the tabs to the chosen one.
 */
class ListSubmitCallback(
    private val rankings: List<RankingItem>,
    private val fragment: RankingListFragment,
) : Runnable {
    override fun run() {
        val index = rankings.indexOfFirst { it.selected }
        // With no ranking selected, the first is chosen; an empty list does nothing.
        if (index == -1) {
            rankings.firstOrNull()?.let { fragment.viewModel.setRankingId(it.ranking.id) }
        } else if (fragment.view != null) {
            // The binding is read only while the fragment's view exists, since the run may come
            // after the view is gone.
            fragment.binding.rankingsRecyclerView.scrollToPosition(index)
        }
    }
}
