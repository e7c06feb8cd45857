/*
 * Transition row holder. It exposes its binding, the lifecycle owner that
 * MultiSportsTransitionTimerCoroutine reads, and a mutable Job slot for the row's timer.
 */
package mellarel.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMellarelTransitionBinding
import kotlinx.coroutines.Job

class MultiSportsTransitionItemViewHolder(
    val binding: ItemMellarelTransitionBinding,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Nullable, so a holder can exist with no timer attached.
     */
    var timerJob: Job? = null
}
