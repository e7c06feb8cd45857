package nu.veldezo.event_core.feature.profile

import nu.veldezo.event_core.data.model.Event

/**
 * One-off navigation requests of the profile screen.
 */
sealed class ProfileEvent {
    /**
     * The event may be null, as the start-numbers move also accepts.
     */
    data class ShowStartNumbers(val event: Event?) : ProfileEvent()
}
