package filter

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the ranking filter; selectedId is -1 when none is given. */
data class FilterArgs(val selectedId: Long = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FilterArgs(bundle.getLong("selectedId", -1))
    }
}
