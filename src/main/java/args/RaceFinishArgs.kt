/*
 * Holds the typed navigation argument for the race finish destination: the participant id.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaceFinishArgs(val participantId: Long) : NavArgs {
    companion object {
        /**
         * A missing participantId key reads as 0, because Bundle.getLong defaults to zero.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RaceFinishArgs(bundle.getLong("participantId"))
    }
}
