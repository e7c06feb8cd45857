/*
 * Shows a finished participant: Coil loads the avatar into an image inside a progress ring, and
 * the ring's finished stroke uses the theme's primary color. clear cancels the image load and
 * empties the view, so a reused holder shows no stale avatar.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantFinishedBinding
import app.extensions.setOnItemClick
import coil.dispose
import theme.ThemeColors
import app.ui.common.Clearable
import coil.load
import nu.veldezo.event_core.data.model.Participant

class CircleProgressViewHolder(
    private val binding: ParticipantFinishedBinding,
    onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Clearable {

    companion object Factory

    init {
        setOnItemClick(onClick)
        binding.progress.apply {
            finishedStrokeColor = ThemeColors.primaryColor()
        }
    }

    override fun clear() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    /** Shows a finished participant: the avatar in a full ring with the finish time. */
    fun bind(participant: Participant) {
        binding.image.load(participant.profile?.avatarUrl)
        // The ring is always drawn full here, because the participant has finished; the text shows
        // their time instead.
        binding.progress.progress = 100f
        binding.progress.text = participant.timeText()
    }
}
