package nu.veldezo.event_core.feature.events_filter_map

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * Arguments of the events filter map: the event to search around (-1 = none) and an optional
 * filter preset.
 */
data class EventsFilterMapFragmentArgs(
    val eventId: Long = -1L,
    val filterPreset: EventFilterPreset? = null,
) : NavArgs {
    /**
     * A missing eventId falls back to -1, meaning none; a missing filterPreset stays null.
     */
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = EventsFilterMapFragmentArgs(
            savedStateHandle.get<Long>("eventId") ?: -1L,
            savedStateHandle.get<EventFilterPreset>("filterPreset"),
        )
    }
}
