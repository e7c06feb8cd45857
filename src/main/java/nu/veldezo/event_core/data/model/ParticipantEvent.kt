package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The event a participant takes part in, as sent with the participant.
 */
@Parcelize
data class ParticipantEvent(
    val id: Long,
    val name: String,
) : Parcelable
