/*
 * Holds an image row whose taps go to onClick; the image background is tinted once, at creation,
 * with the theme's tint list.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TintedImageBinding
import app.extensions.setOnItemClick
import theme.ThemeColors

class TintedImageViewHolder(
    private val binding: TintedImageBinding,
    onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object Factory

    init {
        setOnItemClick(onClick)
        binding.image.backgroundTintList = ThemeColors.tintList()
    }
}
