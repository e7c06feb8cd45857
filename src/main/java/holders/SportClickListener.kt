/*
 * Routes a sport tap from SportAdapter to the owning SportHolder's onSportClick.
 */
package holders

import nu.veldezo.event_core.data.model.Sport

class SportClickListener(private val holder: SportHolder) : (Sport) -> Unit {
    override fun invoke(sport: Sport) {
        holder.onSportClick(sport)
    }
}
