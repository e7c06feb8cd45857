/*
 * Wraps a ConstraintBinding row whose only behavior is sending taps to onClick; the binding is
 * public so callers fill its views.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintBinding
import app.extensions.setOnItemClick

class ConstraintViewHolder(
    val binding: ConstraintBinding,
    onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object Factory

    init {
        setOnItemClick(onClick)
    }
}
