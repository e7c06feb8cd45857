/*
 * Dispatches a click on a timeline list item by its runtime type. Most branches send an analytics
 * event and then navigate with navigateSafe. Featured and general updates instead mark the update
 * read before opening its info screen, and sponsors open their URL externally. Any other item
 * type, such as the plain strings or Partners entries the timeline list can hold, is ignored.
 */
package app.timeline

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.extensions.navigateSafe
import directions.TimelineToSelfieUpdate
import directions.TimelineToUpdateInfo
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import util.externalLink

class TimelineItemClickHandler(private val timelineFragment: TimelineFragment) : (Any) -> Unit {

    /**
     * The when is a statement, not an expression, so a type with no branch compiles and falls
     * through silently.
     */
    override fun invoke(item: Any) {
        when (item) {
            is UpdateHeaderType -> {
                // Only INFO and PARTNERS headers are tracked; other header types, such as UPDATES,
                // skip analytics but still navigate if they have directions.
                when (item) {
                    UpdateHeaderType.INFO -> timelineFragment.viewModel.analytics.sender.track(
                        AnalyticsEvent("timeline_click_shortcuts_see_all", AnalyticsParams.AnalyticsLongParam())
                    )
                    UpdateHeaderType.PARTNERS -> timelineFragment.viewModel.analytics.sender.track(
                        AnalyticsEvent("timeline_click_partners_see_all", AnalyticsParams.AnalyticsLongParam())
                    )
                    else -> {}
                }
                // A header without directions does nothing beyond the analytics above.
                item.directions?.let { timelineFragment.navController.navigateSafe(it) }
            }
            is ListShortcut -> {
                // Both tracking and navigation happen only when directions() is non-null, so a
                // shortcut with no destination sends no event. Custom shortcuts also record their
                // id and title, and type strings other than the four listed navigate without being
                // tracked.
                item.directions()?.also { directions ->
                    when (item.type) {
                        "custom" -> timelineFragment.viewModel.analytics.sender.track(
                            AnalyticsEvent(
                                "timeline_click_shortcut_custom",
                                AnalyticsParams.ShortcutEvent(item.id, item.title)
                            )
                        )
                        "selfie" -> timelineFragment.viewModel.analytics.sender.track(
                            AnalyticsEvent("timeline_click_shortcut_selfie", AnalyticsParams.AnalyticsLongParam())
                        )
                        "program" -> timelineFragment.viewModel.analytics.sender.track(
                            AnalyticsEvent("timeline_click_shortcut_program", AnalyticsParams.AnalyticsLongParam())
                        )
                        "contact" -> timelineFragment.viewModel.analytics.sender.track(
                            AnalyticsEvent("timeline_click_shortcut_contact", AnalyticsParams.AnalyticsLongParam())
                        )
                    }

                    timelineFragment.navController.navigateSafe(directions)
                }
            }
            is ListUpdate.Featured -> {
                // Marking the update read comes first and does not depend on how the navigation
                // turns out.
                timelineFragment.viewModel.markRead(item.id, item.title)
                timelineFragment.navController.navigateSafe(
                    TimelineToUpdateInfo(
                        item.id
                    )
                )
            }
            is ListUpdate.General -> {
                // Same steps as the featured branch: no analytics event, only markRead and then
                // the update info screen for this id.
                timelineFragment.viewModel.markRead(item.id, item.title)
                timelineFragment.navController.navigateSafe(
                    TimelineToUpdateInfo(
                        item.id
                    )
                )
            }
            is ListUpdate.ParticipantStarted -> {
                // The event carries only the participant id, and navigation uses the participant's
                // own directions() rather than the fixed route that ParticipantStartedHandler
                // builds.
                timelineFragment.viewModel.analytics.sender.track(
                    AnalyticsEvent(
                        "timeline_click_participant_update_started",
                        AnalyticsParams.ParticipantEvent(item.participant.id)
                    )
                )
                timelineFragment.navController.navigateSafe(item.participant.directions())
            }
            is ListUpdate.ParticipantFinished -> {
                // Mirrors the started branch, with the finished event name.
                timelineFragment.viewModel.analytics.sender.track(
                    AnalyticsEvent(
                        "timeline_click_participant_update_finished",
                        AnalyticsParams.ParticipantEvent(item.participant.id)
                    )
                )
                timelineFragment.navController.navigateSafe(item.participant.directions())
            }
            is ListUpdate.Selfie -> {
                // The update params pass the selfie id and null as the second argument.
                timelineFragment.viewModel.analytics.sender.track(
                    AnalyticsEvent(
                        "timeline_click_selfie_update", AnalyticsParams.UpdateEvent(item.id, null)
                    )
                )
                timelineFragment.navController.navigateSafe(
                    TimelineToSelfieUpdate(
                        item.imageUrl, item.id
                    )
                )
            }
            is Sponsor -> {
                // Sponsors are tracked by name, with null as the second argument, and then their
                // url goes to externalLink instead of in-app navigation.
                timelineFragment.viewModel.analytics.sender.track(
                    AnalyticsEvent(
                        "timeline_click_sponsor", AnalyticsParams.SponsorEvent(item.name, null)
                    )
                )
                timelineFragment.externalLink(item.url)
            }
        }
    }
}
