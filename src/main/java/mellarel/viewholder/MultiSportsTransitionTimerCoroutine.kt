/*
 * Refreshes a transition row's time text. Once a second, it writes item.elapsedTime() into
 * timeText, but only while the holder's lifecycle is at least STARTED. The loop ends when its
 * scope stops being active.
 */
package mellarel.viewholder

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import mellarel.MultiSportsTransition

class MultiSportsTransitionTimerCoroutine(
    private val holder: MultiSportsTransitionItemViewHolder,
    private val item: MultiSportsTransition
) {

    suspend fun run() {
        // Blocks until the lifecycle reaches STARTED, pauses while it is below, and is cancelled
        // when the lifecycle is destroyed.
        holder.lifecycleOwner.lifecycle.whenStarted {
            TransitionTimerLoopCoroutine(holder, item).run(this)
        }
    }

    private class TransitionTimerLoopCoroutine(
        private val holder: MultiSportsTransitionItemViewHolder,
        private val item: MultiSportsTransition
    ) {

        suspend fun run(scope: CoroutineScope) {
            while (scope.isActive) {

                holder.binding.timeText.text = item.elapsedTime()
                delay(1000)
            }
        }
    }
}
