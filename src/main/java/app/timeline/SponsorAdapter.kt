/*
 * Shows sponsors as image cards in a RecyclerView, with the name and its divider visible only when
 * showTitles is set. Rows are diffed with DIFF_CALLBACK, and each created holder reports clicks by
 * position, which is mapped back to the sponsor in the current list.
 */
package app.timeline

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.eventholders.ConstraintViewHolder
import coil.load
import nu.veldezo.event_core.data.model.Sponsor

class SponsorAdapter(
    private val showTitles: Boolean,
    private val onItemClick: (Sponsor) -> Unit,
) :
    ListAdapter<Sponsor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sponsor>() {
            override fun areContentsTheSame(oldItem: Sponsor, newItem: Sponsor): Boolean {
                return oldItem == newItem
            }

            // The image URL is the row's identity, so two sponsors sharing a URL count as the same
            // row, and a renamed sponsor with an unchanged URL becomes a content change.
            override fun areItemsTheSame(oldItem: Sponsor, newItem: Sponsor): Boolean {
                return oldItem.imageUrl == newItem.imageUrl
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Holders other than ConstraintViewHolder are left unbound.
        when (holder) {
            is ConstraintViewHolder -> holder.apply {
                binding.image.load(item.imageUrl)
                binding.title.text = item.name
                binding.title.isVisible = showTitles
                binding.titleDivider.isVisible = showTitles
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConstraintViewHolder.factory(parent) {
            onItemClick(getItem(it))
        }
    }
}
