/*
 * Shows a participant under way: Coil loads the avatar inside a progress ring colored with the
 * theme's primary color. Row taps go to onClick, and the button, set up by applyForFeature for
 * live tracking, sends toggles to onToggle through FeatureButtonAction. clear cancels the image
 * load and empties the view.
 */
package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantStartedBinding
import app.extensions.setOnItemClick
import views.applyForFeature
import coil.dispose
import theme.ThemeColors
import app.ui.common.Clearable
import nu.veldezo.event_core.global.Feature
import coil.load
import nu.veldezo.event_core.data.model.Participant
import tracking.ParticipantProgress

class LiveTrackingViewHolder(
    private val binding: ParticipantStartedBinding,
    onClick: (Int) -> Unit,
    onToggle: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Clearable {

    companion object Factory

    init {
        setOnItemClick(onClick)
        binding.button.applyForFeature(
            arrayOf(Feature.LIVE_TRACKING),
            true,
            FeatureButtonAction(this, onToggle)
        )
        binding.progress.apply {
            finishedStrokeColor = ThemeColors.primaryColor()
        }
    }

    override fun clear() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    /** Shows a participant under way: the avatar in a ring filled to the distance covered. */
    fun bind(participant: Participant) {
        binding.image.load(participant.profile?.avatarUrl)
        // A participant with no race falls back to 0, so the ring shows empty instead of failing.
        binding.progress.progress = participant.race?.let { ParticipantProgress(participant, it).percentage() } ?: 0f
    }
}
