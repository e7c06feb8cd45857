package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The public part of the profile linked to a participant.
 */
@Parcelize
data class ParticipantProfile(
    @Json(name = "avatar_url") @JvmField
    val avatarUrl: String?,
) : Parcelable
