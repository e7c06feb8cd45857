/*
 * Holds two navigation arguments for the tracking map, a participant id and a race id, each of
 * which defaults to -1 when absent. The arguments can be read from a Bundle or from a
 * SavedStateHandle, and equality and hashing use both ids.
 */
package app.tracking

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

class TrackingMapFragmentArgs(
  val participantId: Long = -1,
  val raceId: Long = -1,
) : NavArgs {
  override fun toString(): String =
      "TrackingMapFragmentArgs(" +
          "participantId=" +
          participantId +
          ", raceId=" +
          raceId +
          ")"

  override fun hashCode(): Int {
    var result = participantId.hashCode()
    // For participantId 0 and raceId 5, the hash is 31 * 0 + 5 = 5.
    result = 31 * result + (raceId.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackingMapFragmentArgs) return false
    if (this.participantId != other.participantId) return false
    if (this.raceId != other.raceId) return false
    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackingMapFragmentArgs {
      bundle.classLoader = TrackingMapFragmentArgs::class.java.classLoader
      val __participantId : Long
      // A missing key yields -1 rather than getLong's own default of 0, matching the constructor
      // defaults.
      if (bundle.containsKey("participantId")) {
        __participantId = bundle.getLong("participantId")
      } else {
        __participantId = -1
      }
      val __raceId : Long
      if (bundle.containsKey("raceId")) {
        __raceId = bundle.getLong("raceId")
      } else {
        __raceId = -1
      }
      return TrackingMapFragmentArgs(__participantId, __raceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackingMapFragmentArgs =
        TrackingMapFragmentArgs(savedStateHandle.get<Long>("participantId") ?: -1, savedStateHandle.get<Long>("raceId") ?: -1)
  }
}
