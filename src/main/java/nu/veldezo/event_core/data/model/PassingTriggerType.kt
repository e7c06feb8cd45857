package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What triggers a GPS passing: the distance covered or the position on the route.
 */
enum class PassingTriggerType {
    @Json(name = "distance") DISTANCE,
    /**
     * "timeline" is the server value for the route-position trigger.
     */
    @Json(name = "timeline") TIMELINE,
}
