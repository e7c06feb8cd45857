package nu.veldezo.event_core.data.model

/**
 * Content of a profile's QR code: the linked participant's [id] and, for a private profile, the
 * [key] needed to follow it.
 */
data class ProfileQr(
    val id: Long,
    val key: String?,
)
