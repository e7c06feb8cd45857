package event.listeners

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

class EventOpenHandler(private val fragment: SearchEventsFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Passes the fragment's activity along with the event to the main view model.
        fragment.mainViewModel.openEvent(fragment.requireActivity(), event)
    }
}
