package nu.veldezo.event_core.data.model

/**
 * A choice of a text picker filter: the [value] sent as filter parameter and its shown [label].
 */
data class TextOption(
    val value: String,
    val label: String,
)
