package cd

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

/** Opens the detail sheet of a participant's event. */
data class ParticipantEventAction(val eventId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_global_eventDetail
    override val arguments: Bundle get() = bundleOf("eventId" to eventId)
}
