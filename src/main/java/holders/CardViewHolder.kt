/*
 * Card holder that forwards taps on its event to onItemClick through the bindItemClick extension.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding
import extensions.bindItemClick
import nu.veldezo.event_core.data.model.Event

class CardViewHolder(
    private val binding: ItemBinding,
    onItemClick: (Event) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Wired once at construction, not on each bind.
        bindItemClick(onItemClick)
    }

}
