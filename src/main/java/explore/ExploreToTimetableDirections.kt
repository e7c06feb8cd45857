/*
 * Gives navigation directions from explore to the timetable, carrying the race id as a long
 * argument in a bundle built anew on each read.
 */
package explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

data class ExploreToTimetableDirections(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_explore_to_timetableFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("raceId", this.raceId)
        return result
    }

    /**
     * A race id of 12 prints as ActionExploreToTimetableFragment(raceId=12).
     */
    override fun toString(): String {
        return "ActionExploreToTimetableFragment(raceId=" + this.raceId + ")"
    }
}
