package nu.veldezo.event_core.data.model

/**
 * The splits of a participant in one sport of a multi-sport race.
 */
data class SportSplits(
    val sport: Sport,
)
