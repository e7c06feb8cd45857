package nu.veldezo.event_core.data.model

/**
 * The event a participant takes part in, as sent with the participant.
 */
data class ParticipantEvent(
    val id: Long,
    val name: String,
)
