/*
 * Keeps a stats row's elapsed-time text current. While the holder's lifecycle is at least STARTED,
 * an inner loop writes item.elapsedTime() into the view once a second until its scope is
 * cancelled.
 */
package mellarel.viewholder

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.MellaRelStatsItem

class MultiSportsStatsTimerCoroutine(
    private val holder: MultiSportsStatsItemViewHolder,
    private val item: MellaRelStatsItem
) {

    suspend fun run() {
        // whenStarted pauses the loop while the lifecycle is below STARTED and cancels it when the
        // lifecycle is destroyed.
        holder.lifecycleOwner.lifecycle.whenStarted {
            StatsTimerLoopCoroutine(holder, item).run(this)
        }
    }

    private class StatsTimerLoopCoroutine(
        private val holder: MultiSportsStatsItemViewHolder,
        private val item: MellaRelStatsItem
    ) {

        suspend fun run(scope: CoroutineScope) {
            while (scope.isActive) {
                holder.binding.elapsedTimeText.text = item.elapsedTime()
                delay(1000)
            }
        }
    }

}
