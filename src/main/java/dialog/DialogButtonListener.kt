package dialog

import android.content.DialogInterface
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

/**
 * Dialog button listener shared by several screens; [kind] selects the behaviour and [target]
 * holds the captured object. Kind 3: the selfie action sheet's "remove" confirmation.
 */
class DialogButtonListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // Any other kind does nothing; the cast throws if target is not a
            // SelfieActionBottomSheetFragment.
            3 -> (target as SelfieActionBottomSheetFragment).removeSelfie()
        }
    }
}
