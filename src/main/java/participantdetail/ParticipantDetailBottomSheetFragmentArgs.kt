/*
 * Holds the participant detail sheet's navigation arguments. fromBundle reads participantId as a
 * Long, which is 0 when the key is absent.
 */
package participantdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParticipantDetailBottomSheetFragmentArgs(val participantId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ParticipantDetailBottomSheetFragmentArgs(bundle.getLong("participantId"))
    }
}
