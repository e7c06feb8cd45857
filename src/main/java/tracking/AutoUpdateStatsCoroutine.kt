/*
 * Rebinds the same participant to its view holder once a second while the scope is active, so time
 * and progress shown on the page keep refreshing.
 */
package tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant

class AutoUpdateStatsCoroutine(
    private val scope: CoroutineScope,
    private val viewHolder: PagerParticipantViewHolder,
    private val participant: Participant,
) {
    suspend operator fun invoke() {
        while (scope.isActive) {
            viewHolder.bind(participant)
            // delay suspends cancellably, so cancelling the scope also ends the loop during the
            // wait.
            delay(1000)
        }
    }
}
