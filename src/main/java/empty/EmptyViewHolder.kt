/*
 * Row shown when a list has no items, built only through create so its button is wired before use.
 */
package empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.EmptyStateBinding

/** The empty-list row; its button calls [onClick]. */
class EmptyViewHolder private constructor(binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, onClick: () -> Unit): EmptyViewHolder {
            val binding = EmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The listener is set once at creation and calls onClick without any item, so
            // rebinding never changes it.
            binding.button.setOnClickListener { onClick() }
            return EmptyViewHolder(binding)
        }
    }
}
