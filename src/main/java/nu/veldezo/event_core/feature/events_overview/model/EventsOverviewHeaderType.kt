/*
 * Defines the overview's section headers, each with a string resource for its title and an arrow
 * flag that only SPORTS leaves off.
 */
package nu.veldezo.event_core.feature.events_overview.model

import com.mylaps.eventapp.boslandtrail2021.R

enum class EventsOverviewHeaderType(val titleRes: Int, val showArrow: Boolean) {
    SPORTS(R.string.events_overview_header_sports, false),
    TODAY(R.string.events_overview_header_today, true),
    UPCOMING(R.string.events_overview_header_upcoming, true),
    FINISHED(R.string.events_overview_header_finished, true),
}
