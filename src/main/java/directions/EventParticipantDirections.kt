/*
 * Navigation target for a participant's detail that carries the event id rather than a race id.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

/** Opens the participant sheet for [participantId] of event [eventId]. */
data class EventParticipantDirections(val participantId: Long, val eventId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_participantDetail
    /**
     * Shares its action id with OpenParticipantDirections and adds eventId to the same
     * participantId argument.
     */
    override val arguments: Bundle get() = bundleOf("participantId" to participantId, "eventId" to eventId)
}
