package nu.veldezo.event_core.data.model

/**
 * A registered push token.
 */
data class PushToken(
    val id: Long,
    val token: String,
)
