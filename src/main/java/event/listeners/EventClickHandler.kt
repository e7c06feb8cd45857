/*
 * Handles a tap on an event in the search list: the keyboard is closed first, then the navigator
 * opens the screen for that event's id.
 */
package event.listeners

import directions.EventDirections
import navigation.navigateTo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import app.util.hideKeyboard

class EventClickHandler(private val fragment: SearchEventsFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        fragment.hideKeyboard(fragment.binding.searchBar.windowToken)
        fragment.navigator.navigateTo(EventDirections(event.id))
    }
}
