/*
 * Navigation directions for the action from the tracking map to the race list, carrying the id of
 * the selected race. Equality, hashing and the printed form depend only on that id.
 */
package app.tracking

import android.os.Bundle

import androidx.navigation.NavDirections

import com.mylaps.eventapp.boslandtrail2021.R

class ActionTrackingMapToRaceList(
  val selectedRaceId: Long,
) : NavDirections {
  override val actionId: Int get() =
      R.id.action_tracking_map_to_race_list

  override val arguments: Bundle get() {
    val result = Bundle()
    // A new Bundle is built on each read, with the id stored under the key "selectedRaceId".
    result.putLong("selectedRaceId", this.selectedRaceId)
    return result
  }

  override fun toString(): String =
      "ActionTrackingMapToRaceList(" +
          "selectedRaceId=" +
          selectedRaceId +
          ")"

  override fun hashCode(): Int {
    return selectedRaceId.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionTrackingMapToRaceList) return false
    if (this.selectedRaceId != other.selectedRaceId) return false
    return true
  }
}
