/*
 * Holds the participant id that the pin-code follow screen is opened for.
 */
package nu.veldezo.event_core.feature.pincode

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowPinCodeFragmentArgs(val participantId: Long) : NavArgs {
    companion object {
        /**
         * A bundle without "participantId" yields 0, the default of Bundle.getLong.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FollowPinCodeFragmentArgs(bundle.getLong("participantId"))
    }
}
