/*
 * Turns a navigation Bundle into typed ShareResultFragmentArgs, throwing when the required
 * participantId is absent.
 */
package shareresult

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShareResultFragmentArgs(
    val participantId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareResultFragmentArgs {
            bundle.classLoader = ShareResultFragmentArgs::class.java.classLoader
            // The key check matters because getLong returns 0 for a missing key, which would look
            // like a real id of 0.
            val participantId = if (bundle.containsKey("participantId")) {
                bundle.getLong("participantId")
            } else {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            return ShareResultFragmentArgs(participantId)
        }
    }
}
