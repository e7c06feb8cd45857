package mellarel.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMellarelStatBinding
import kotlinx.coroutines.Job

/**
 * A row of the multi-sport stats list; it keeps the lifecycle owner it was created with beside its
 * binding.
 */
class MultiSportsStatsItemViewHolder(
    val binding: ItemMellarelStatBinding,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /** The running timer, cancelled when the holder is rebound or recycled. */
    var timerJob: Job? = null
}
