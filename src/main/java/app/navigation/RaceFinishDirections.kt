/*
 * Names the global action to the race finish dialog and carries the participant id in its
 * arguments under participantId.
 */
package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

data class RaceFinishDirections(val participantId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_raceFinishDialogFragment
    override val arguments: Bundle get() = bundleOf("participantId" to participantId)
}
