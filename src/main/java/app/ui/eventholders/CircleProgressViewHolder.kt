package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantFinishedBinding
import app.extensions.setOnItemClick
import app.images.ImageViews
import theme.ThemeColors
import app.ui.common.Clearable

/**
 * Holder for a finished participant, showing an image and a progress circle.
 */
class CircleProgressViewHolder(
    private val binding: ParticipantFinishedBinding,
    onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Clearable {

    companion object Factory

    /**
     * Click and stroke colour are set once per holder, not per bind.
     */
    init {
        setOnItemClick(onClick)
        binding.progress.apply {
            finishedStrokeColor = ThemeColors.progressColor()
        }
    }

    /**
     * Cancels any pending image load before clearing, so a late result cannot land on a recycled
     * view.
     */
    override fun clear() {
        ImageViews.clear(binding.image, "binding.image", binding.image)
        binding.image.setImageDrawable(null)
    }

}
