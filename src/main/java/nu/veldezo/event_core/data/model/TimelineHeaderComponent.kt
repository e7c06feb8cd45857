package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A block of the timeline header.
 */
sealed class TimelineHeaderComponent {
    /**
     * Counts down to [targetDate].
     */
    data class Counter(
        val title: String,
        @Json(name = "target_date")
        val targetDate: ZonedDateTime,
    ) : TimelineHeaderComponent()

    /**
     * Runs [action], or opens [url] when the action has no destination.
     */
    data class Button(
        val text: String,
        @Json(name = "text_color")
        val textColor: HeaderButtonColor,
        val icon: Icon?,
        @Json(name = "icon_tint")
        val iconTint: HeaderButtonColor,
        @Json(name = "background_color")
        val backgroundColor: HeaderButtonColor,
        val action: ButtonAction?,
        val url: String?,
    ) : TimelineHeaderComponent()

    /**
     * Figures shown as value (first) over label (second).
     */
    data class Statistics(
        val title: String?,
        val value: List<Pair<Any, String>>,
    ) : TimelineHeaderComponent()
}
