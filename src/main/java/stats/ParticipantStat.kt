package stats

/**
 * One tile of a participant's stats: a figure and what it is.
 */
data class ParticipantStat(
    val value: String,
    val description: String,
)
