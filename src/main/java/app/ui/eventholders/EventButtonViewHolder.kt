/*
 * Holds an empty-state row whose button calls onClick with no argument, unlike the holders here
 * that pass a position.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import databinding.EmptyStateBinding

/**
 * Viewholder with a button
 *
 */
class EventButtonViewHolder(
    binding: EmptyStateBinding,
    private val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory

    init {
        binding.button.setOnClickListener { onClick() }
    }
}
