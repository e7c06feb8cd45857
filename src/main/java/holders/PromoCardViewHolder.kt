/*
 * Holder built on the empty-state binding that still forwards event taps to onItemClick via
 * bindItemClick.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.EmptyStateBinding
import extensions.bindItemClick
import nu.veldezo.event_core.data.model.Event

class PromoCardViewHolder(
    private val binding: EmptyStateBinding,
    onItemClick: (Event) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Wired once when the holder is created.
        bindItemClick(onItemClick)
    }

}
