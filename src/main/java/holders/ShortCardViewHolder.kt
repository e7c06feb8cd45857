/*
 * Short card holder that passes taps on its event to onItemClick via bindItemClick.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.ShortCardBinding
import extensions.bindItemClick
import nu.veldezo.event_core.data.model.Event

class ShortCardViewHolder(
    private val binding: ShortCardBinding,
    onItemClick: (Event) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set in init, so rebinding does not add listeners again.
        bindItemClick(onItemClick)
    }

}
