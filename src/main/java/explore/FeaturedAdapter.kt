/*
 * Shows featured items in a diffing list adapter: new holders report taps back through the adapter
 * so the click callback gets the matching item, and binding hands each item to its holder.
 */
package explore

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.eventholders.FeaturedViewHolder
import nu.veldezo.event_core.data.model.ListUpdate

class FeaturedAdapter(
    val onItemClick: (ListUpdate.Featured) -> Unit
) : ListAdapter<ListUpdate.Featured, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The cast holds because onCreateViewHolder only ever creates FeaturedViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeaturedViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder reports a position, and getItem runs at tap time, so the item comes from the
        // list current when tapped rather than when the holder was created.
        return FeaturedViewHolder.create(
            parent
        ) { onItemClick(getItem(it)) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListUpdate.Featured>() {
            override fun areItemsTheSame(
                oldItem: ListUpdate.Featured,
                newItem: ListUpdate.Featured
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ListUpdate.Featured,
                newItem: ListUpdate.Featured
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
