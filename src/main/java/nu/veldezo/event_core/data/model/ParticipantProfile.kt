package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The public part of the profile linked to a participant.
 */
data class ParticipantProfile(
    @Json(name = "avatar_url") @JvmField
    val avatarUrl: String?,
)
