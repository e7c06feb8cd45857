package participantdetail

/**
 * Navigation key of the participant detail screen.
 */
data class ParticipantKey(val participantId: Long)
