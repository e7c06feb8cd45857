package shareresult

import androidx.lifecycle.Observer
import androidx.core.view.drawToBitmap
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import theme.ThemeColors

/**
 * Shows the participant overlay as a bitmap in the overlay image; null values are ignored.
 */
class ParticipantObserver(
    private val fragment: ShareResultFragment
) : Observer<Participant?> {
    /**
     * The overlay view is rendered to a bitmap on every change, so the shown image always matches
     * the latest participant.
     */
    override fun onChanged(value: Participant?) {
        value?.let { participant ->
            // Create overlay view with participant data
            val view = ThemeColors.overlayProvider()
                .getOverlayView(fragment.requireContext(), participant)

            // Get the bitmap for the view
            val bitmap = view.drawToBitmap()

            // Set the bitmap to the overlay image view
            fragment.binding.overlayImage.setImageBitmap(bitmap)
        }
    }
}
