/*
 * Callback handed to the event adapter that forwards a favorite action to the row holder's
 * onEventAction.
 */
package holders

import nu.veldezo.event_core.data.model.Event

class EventFavoriteListener(private val holder: SportsRowHolder) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // The holder itself is passed along so the receiver knows which row the event came from.
        holder.onEventAction(holder, event)
    }
}
