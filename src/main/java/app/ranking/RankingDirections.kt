/*
 * Two navigation targets from the ranking list, each naming its action and packing its ids into
 * the arguments bundle: search gets raceId and categoryId, and the race picker sheet gets
 * selectedRaceId.
 */
package app.ranking

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

data class SearchDirections(val raceId: Long, val categoryId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_ranking_list_to_searchRankingFragment
    override val arguments: Bundle get() = bundleOf("raceId" to raceId, "categoryId" to categoryId)
}

data class RaceDirections(val selectedRaceId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_ranking_list_to_raceListBottomSheetFragment
    override val arguments: Bundle get() = bundleOf("selectedRaceId" to selectedRaceId)
}
