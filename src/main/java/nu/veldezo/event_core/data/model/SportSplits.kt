package nu.veldezo.event_core.data.model

/**
 * The splits of a participant in one sport of a multi-sport race.
 */
data class SportSplits(
    val sport: Sport,
    val splits: List<Split> = emptyList(),
)

/**
 * A timing point of the race and the seconds from the participant's start to its passing; null
 * while not passed.
 */
data class Split(
    val timeline: String,
    val elapsed: Long?,
)
