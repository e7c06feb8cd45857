package model

import nu.veldezo.event_core.data.model.EventFilter

/**
 * What the event filter sheet shows: [Loading] until the stored filter has been read.
 */
sealed class EventFilterState {
    object Loading : EventFilterState()

    /** [eventFilters] is the stored filter (null: none); [warPlusEnabled] is true when it narrows the events. */
    data class Filters(val eventFilters: EventFilter?, val warPlusEnabled: Boolean) : EventFilterState()

    /**
     * The when has to cover every state, so a new state will not compile here until fold gets a
     * branch for it.
     */
    fun <R> fold(ifLoading: () -> R, ifFilters: (Filters) -> R): R = when (this) {
        Loading -> ifLoading()
        is Filters -> ifFilters(this)
    }
}
