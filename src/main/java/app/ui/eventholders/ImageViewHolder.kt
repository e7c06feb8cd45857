package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnItemClick
import app.databinding.SelfieBinding
import coil.dispose
import app.ui.common.Clearable
import coil.load

/**
 * Holder for a single image item; a tap reports the item's position to onClick.
 */
class ImageViewHolder(
    private val binding: SelfieBinding,
    private val onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Clearable {
    companion object Factory

    init {
        setOnItemClick(onClick)
    }

    /**
     * Stops image loading first, then drops the drawable, so reuse starts blank.
     */
    override fun clear() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    fun bind(imageUrl: String) {
        binding.image.load(imageUrl)
    }
}
