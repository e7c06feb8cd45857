package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelfieBinding
import app.images.ImageViews
import app.ui.common.Clearable

/**
 * Holder for a single image item; it sets no click listener itself.
 */
class ImageViewHolder(
    private val binding: SelfieBinding,
    private val onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Clearable {
    companion object Factory

    /**
     * Stops image loading first, then drops the drawable, so reuse starts blank.
     */
    override fun clear() {
        ImageViews.clear(binding.image, "binding.image", binding.image)
        binding.image.setImageDrawable(null)
    }
}
