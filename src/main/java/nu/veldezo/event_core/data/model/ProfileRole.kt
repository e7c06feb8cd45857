package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The role the user has at the event.
 */
enum class ProfileRole {
    /**
     * Lower-case server values; the role sits in EventSettings.role.
     */
    @Json(name = "participant") PARTICIPANT,
    @Json(name = "supporter") SUPPORTER,
    @Json(name = "volunteer") VOLUNTEER,
    @Json(name = "timer") TIMER,
    @Json(name = "organizer") ORGANIZER,
}
