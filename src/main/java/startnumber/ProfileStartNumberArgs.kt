package startnumber

import android.os.Bundle
import androidx.navigation.NavArgs

/** The start-number sheet takes no arguments. */
class ProfileStartNumberArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(@Suppress("UNUSED_PARAMETER") bundle: Bundle) = ProfileStartNumberArgs()
    }
}
