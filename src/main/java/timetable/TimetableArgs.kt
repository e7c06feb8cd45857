/*
 * Timetable navigation arguments: the race id, read back from a Bundle.
 */
package timetable

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimetableArgs(val raceId: Long) : NavArgs {
    companion object {
        /**
         * A bundle without the "raceId" key yields 0, because getLong returns 0 by default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TimetableArgs(bundle.getLong("raceId"))
    }
}
