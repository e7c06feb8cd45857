/*
 * A sponsor with logo image, optional link and name, read from JSON.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

data class Sponsor(
    val id: Long,
    val name: String,
    val url: String?,
    @Json(name = "image_url") val imageUrl: String,
)
