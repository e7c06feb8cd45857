/*
 * Builds the string parameter map for each kind of analytics event and exposes it through
 * getParams. Each subclass fixes its map once, at construction, so the event id and name read from
 * ThemeColors are those active when the object is created, not when the map is later read. Every
 * subclass except Empty and ScreenView adds the active event id and name. An id of -1 or an empty
 * name becomes a null value.
 */
package analytics

import theme.ThemeColors
import tracking.TrackingParams

/**
 * Parameters of an analytics event. An event id of -1 or an empty event name
 * is stored as null.
 */
sealed class AnalyticsParams(
    private val params: Map<String, String?>,
) : TrackingParams {
    /**
     * Null values stay in the map as present keys rather than being dropped, so callers can see
     * entries whose value is null.
     */
    override fun getParams(): Map<String, String?> = params

    /**
     * Shared instance with an empty map, for events that carry no parameters.
     */
    object Empty : AnalyticsParams(emptyMap())

    /**
     * The only subclass with parameters that leaves out the active event id and name; its map
     * holds the screen class alone.
     */
    class ScreenView(screenName: String) : AnalyticsParams(
        mapOf(
            PARAM_SCREEN_CLASS to screenName,
        )
    )

    /**
     * The Boolean is stored as "true" or "false". For example, an active event id of 42 gives
     * event_id "42", while -1 gives a null event_id.
     */
    class SignInEvent(isActive: Boolean) : AnalyticsParams(
        mapOf(
            "signed_in" to isActive.toString(),
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    /**
     * A null sponsorCat is kept as a sponsor_category key with a null value, not omitted.
     */
    class SponsorEvent(sponsorName: String, sponsorCat: String?) : AnalyticsParams(
        mapOf(
            "sponsor_name" to sponsorName,
            "sponsor_category" to sponsorCat,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    /**
     * updateId is stored as given, even when it is -1; only the active event id goes through the
     * -1 filter.
     */
    class UpdateEvent(updateId: Long, updateTitle: String?) : AnalyticsParams(
        mapOf(
            "update_id" to updateId.toString(),
            "update_title" to updateTitle,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    class SelfieOverlayEvent(overlayName: String?) : AnalyticsParams(
        mapOf(
            "selfie_overlay_name" to overlayName,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    /**
     * The shortcut title is never null here, unlike the update and overlay titles.
     */
    class ShortcutEvent(
        shortcutId: Long,
        shortcutTitle: String,
    ) : AnalyticsParams(
        mapOf(
            "shortcut_id" to shortcutId.toString(),
            "shortcut_title" to shortcutTitle,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    class ParticipantEvent(participantEventId: Long) : AnalyticsParams(
        mapOf(
            "participant_id" to participantEventId.toString(),
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    class RaceEvent(raceId: Long, raceTitle: String) : AnalyticsParams(
        mapOf(
            "race_id" to raceId.toString(),
            "race_title" to raceTitle,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    class SocialEvent(channelName: String) : AnalyticsParams(
        mapOf(
            "social_name" to channelName,
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    class NotificationToggle(isActive: Boolean) : AnalyticsParams(
        mapOf(
            "is_enabled" to isActive.toString(),
            PARAM_EVENT_ID to ThemeColors.getActiveEventId().takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to ThemeColors.getActiveEventName().takeIf { it.isNotEmpty() },
        )
    )

    /**
     * The defaults read ThemeColors at construction. Explicit arguments go through the same
     * filtering, so eventName "" yields a null event_name and eventId -1 yields a null event_id.
     */
    class AnalyticsLongParam(
        eventId: Long = ThemeColors.getActiveEventId(),
        eventName: String = ThemeColors.getActiveEventName(),
    ) : AnalyticsParams(
        mapOf(
            PARAM_EVENT_ID to eventId.takeIf { it != -1L }?.toString(),
            PARAM_EVENT_NAME to eventName.takeIf { it.isNotEmpty() },
        )
    )

    /**
     * Key names shared by several subclasses, so the event id and name keys match across every
     * event type.
     */
    companion object {
        const val PARAM_SCREEN_CLASS = "screen_class"
        const val PARAM_EVENT_ID = "event_id"
        const val PARAM_EVENT_NAME = "event_name"
    }
}
