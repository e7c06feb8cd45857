package nu.veldezo.event_core.feature.ranking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.race.ConfirmationClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import util.viewBinding
import theme.ThemeColors

/**
 * Informational sheet explaining the ranking markers, tinted with the current theme colors.
 */
@AndroidEntryPoint
class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment(R.layout.fragment_ranking_info_bottom_sheet) {

    private val binding by viewBinding(FragmentRankingInfoBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Don't animate the parent hierarchy on layout changes of the container
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Set the tint for the markers
        binding.markerStart.icon.imageTintList = ThemeColors.primaryTint
        binding.markerStop.icon.imageTintList = ThemeColors.secondaryTint

        // Set the tint for the line, circles and tracking icon
        binding.horizontalLine.backgroundTintList = ThemeColors.primaryTint
        binding.outerCircle.imageTintList = ThemeColors.primaryTint
        binding.innerCircle.imageTintList = ThemeColors.primaryTint
        binding.backgroundCircle.backgroundTintList = ThemeColors.primaryTint
        binding.trackingIcon.imageTintList = ThemeColors.primaryTint

        // Set the text color for the button
        binding.confirmationButton.setTextColor(ThemeColors.textColor)
        // The confirmation listener gets this fragment and the value 15; its handling is defined
        // by that listener.
        binding.confirmationButton.setOnClickListener(ConfirmationClickListener(this))
    }

    /**
     * The cast holds because the superclass dialog is a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Always show the sheet as expanded
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

}
