/*
 * Routes a sport tap from SportRowAdapter to SportRowHolder's onSportClick.
 */
package holders

import nu.veldezo.event_core.data.model.Sport

class SportRowClickListener(private val holder: SportRowHolder) : (Sport) -> Unit {
    override fun invoke(sport: Sport) {
        holder.onSportClick(sport)
    }
}
