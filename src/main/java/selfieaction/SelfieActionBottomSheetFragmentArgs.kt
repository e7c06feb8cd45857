/*
 * Reads the selfie sheet's two arguments from a Bundle; a missing imageUrl becomes an empty string
 * and a missing selfieId becomes 0.
 */
package selfieaction

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelfieActionBottomSheetFragmentArgs(val imageUrl: String, val selfieId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            SelfieActionBottomSheetFragmentArgs(bundle.getString("imageUrl").orEmpty(), bundle.getLong("selfieId"))
    }
}
