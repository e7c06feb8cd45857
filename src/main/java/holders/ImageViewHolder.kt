/*
 * Holder for an image card: item and favorite taps are wired once at creation, and as a Clearable
 * it drops both loaded images when recycled.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import databinding.ImageItemBinding
import extensions.bindFavoriteClick
import extensions.bindItemClick
import nu.veldezo.event_core.data.model.Event
import recycling.Clearable

class ImageViewHolder(
    private val binding: ImageItemBinding,
    onItemClick: (Event) -> Unit,
    onFavoriteClick: (Event) -> Unit
) : RecyclerView.ViewHolder(binding.root), Clearable {

    init {
        // Favorite taps come from the favorite view, separate from the card's item tap.
        bindItemClick(onItemClick)
        bindFavoriteClick(binding.favorite, onFavoriteClick)
    }

    /**
     * dispose cancels any pending Coil request, so a late result cannot land in a reused view,
     * then the old drawable is cleared.
     */
    override fun recycle() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
        binding.logo.dispose()
        binding.logo.setImageDrawable(null)
    }
}
