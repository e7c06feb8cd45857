/*
 * Carries the required selectedRaceId navigation argument and rebuilds it from a Bundle. Equality,
 * hashing and toString depend only on that id.
 */
package racelist.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class RaceListBottomSheetFragmentArgs(
    val selectedRaceId: Long,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceListBottomSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = RaceListBottomSheetFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException because the argument has no default
            // value; a present key is read as a Long.
            val __selectedRaceId: Long = if (bundle.containsKey("selectedRaceId")) {
                bundle.getLong("selectedRaceId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedRaceId\" is missing and does not have an android:defaultValue")
            }
            return RaceListBottomSheetFragmentArgs(__selectedRaceId)
        }
    }

    override fun toString(): String {
        return "RaceListBottomSheetFragmentArgs(" +
                "selectedRaceId=$selectedRaceId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaceListBottomSheetFragmentArgs) return false
        if (this.selectedRaceId != other.selectedRaceId) return false
        return true
    }

    override fun hashCode(): Int {
        return selectedRaceId.hashCode()
    }
}
