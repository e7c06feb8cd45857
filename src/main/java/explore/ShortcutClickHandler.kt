/*
 * Handles a tap on an explore shortcut tile: FAQ tiles open a bottom sheet, and any shortcut with
 * directions logs a type-specific event and navigates.
 */
package explore

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.core.os.bundleOf
import navigation.navigateSafe
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment
import nu.veldezo.event_core.feature.explore.ExploreFragment
import routing.Navigator

class ShortcutClickHandler(private val fragment: ExploreFragment) :
    (ListShortcut) -> Unit {

    override fun invoke(shortcut: ListShortcut) {
        // An FAQ tile (its id is the article's) opens the FAQ sheet, as the shortcut list's FAQ row does.
        if (shortcut.type == "faq") {
            // The method carries on after showing the sheet, so an FAQ shortcut whose directions()
            // is non-null also navigates.
            Navigator(fragment).show(FaqArticleBottomSheetFragment().apply { arguments = bundleOf("articleId" to shortcut.id) })
        }
        val directions = shortcut.directions()
        if (directions != null) {
            // Only program, contact, selfie and custom are logged, and custom also sends the
            // shortcut's id and title; any other type navigates without an event.
            when (shortcut.type) {
                "program" -> fragment.viewModel.tracker.sender
                    .track(AnalyticsEvent("explore_click_shortcut_program", AnalyticsParams.AnalyticsLongParam()))

                "contact" -> fragment.viewModel.tracker.sender
                    .track(AnalyticsEvent("explore_click_shortcut_contact", AnalyticsParams.AnalyticsLongParam()))

                "selfie" -> fragment.viewModel.tracker.sender
                    .track(AnalyticsEvent("explore_click_shortcut_selfie", AnalyticsParams.AnalyticsLongParam()))

                "custom" -> fragment.viewModel.tracker.sender
                    .track(AnalyticsEvent("explore_click_shortcut_custom", AnalyticsParams.ShortcutEvent(shortcut.id, shortcut.title)))
            }
            // Null directions mean no navigation, so a shortcut that is neither FAQ nor routable
            // does nothing.
            fragment.navController.navigateSafe(directions)
        }
    }
}
