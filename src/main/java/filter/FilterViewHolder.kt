/*
 * Base row holder for the filter list; each subclass fills its own binding from a FilterItem in
 * bind.
 */
package filter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import model.FilterItem

abstract class FilterViewHolder<T>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: FilterItem)
}
