package nu.veldezo.event_core.data.model

/**
 * Participant counts of a race.
 */
data class RaceStats(
    val participants: Int = 0,
    val started: Int = 0,
    val finished: Int = 0,
)
