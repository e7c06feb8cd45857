package timeline.header

import androidx.recyclerview.widget.RecyclerView
import bindings.ButtonBinding

/**
 * A header button; a tap reports the holder's position.
 */
class HeaderButtonViewHolder(
    val binding: ButtonBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            // A holder that is no longer bound reports NO_POSITION; such taps are dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition)
        }
    }
}
