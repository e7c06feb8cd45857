package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A frame image laid over a selfie.
 */
data class SelfieOverlay(
    val id: Long,
    val name: String?,
    @Json(name = "image_url") val imageUrl: String,
)
