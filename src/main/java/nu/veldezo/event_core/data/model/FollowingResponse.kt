package nu.veldezo.event_core.data.model

/**
 * The participants the user follows.
 */
data class FollowingResponse(
    val participants: List<Participant>,
)
