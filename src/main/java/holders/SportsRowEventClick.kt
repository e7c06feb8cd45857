/*
 * Forwards an event tap from EventListAdapter to SportsRowHolder's onEventClick.
 */
package holders

import nu.veldezo.event_core.data.model.Event

class SportsRowEventClick(private val holder: SportsRowHolder) : (Event) -> Unit {
    override fun invoke(event: Event) {
        holder.onEventClick(event)
    }
}
