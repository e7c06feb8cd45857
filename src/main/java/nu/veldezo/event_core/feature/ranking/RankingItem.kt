package nu.veldezo.event_core.feature.ranking

import nu.veldezo.event_core.data.model.Ranking

/**
 * A ranking of the race picker and whether it is the one shown.
 */
data class RankingItem(val ranking: Ranking, val selected: Boolean)
