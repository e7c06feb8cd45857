/*
 * Holder that wraps a linear item binding and a position-click callback, attaching no listeners of
 * its own.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.LinearItemBinding

class LinearViewHolder(
    private val binding: LinearItemBinding,
    private val onPositionClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)
