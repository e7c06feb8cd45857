/*
 * Shows one featured update as a single line of title text in a list row, and reports taps by the
 * row's adapter position.
 */
package app.ui.eventholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.ListUpdate

/** A featured update on the explore screen: its title; a tap hands the position to the click callback. */
class FeaturedViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {

    /**
     * Runs on every rebind, so it replaces whatever title the recycled row showed before.
     */
    fun bind(featured: ListUpdate.Featured) {
        text.text = featured.title
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (Int) -> Unit): FeaturedViewHolder {
            // The platform simple_list_item_1 layout has a TextView as its root, and the cast
            // below depends on that.
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            return FeaturedViewHolder(view as TextView).also { holder ->
                view.setOnClickListener {
                    // The position is read when the tap happens, so it follows later moves.
                    // NO_POSITION (-1), as during a removal, drops the tap.
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
