/*
 * Holds the ranking search screen's navigation arguments. raceId and categoryId are read as Longs,
 * each 0 when its key is absent.
 */
package rankinglist

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchRankingFragmentArgs(val raceId: Long, val categoryId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SearchRankingFragmentArgs(bundle.getLong("raceId"), bundle.getLong("categoryId"))
    }
}
