/*
 * Navigation directions for the action from the tracking map to race detail, carrying one race id.
 * Equality, hashing and the printed form all depend on that id alone.
 */
package app.tracking

import android.os.Bundle

import androidx.navigation.NavDirections

import com.mylaps.eventapp.boslandtrail2021.R

class ActionTrackingMapToRaceDetail(
  val raceId: Long,
) : NavDirections {
  override val actionId: Int get() =
      R.id.action_tracking_map_to_race_detail

  /**
   * Builds a new Bundle on every read, storing the id under the key "raceId", which the
   * destination reads back.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("raceId", this.raceId)
    return result
  }

  override fun toString(): String =
      "ActionTrackingMapToRaceDetail(" +
          "raceId=" +
          raceId +
          ")"

  override fun hashCode(): Int {
    return raceId.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionTrackingMapToRaceDetail) return false
    if (this.raceId != other.raceId) return false
    return true
  }
}
