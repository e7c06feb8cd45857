package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Kind of the selfie overlay of an event; unknown server values become [TRACX].
 */
enum class DynamicOverlayType {
    @Json(name = "tracx") TRACX,
}
