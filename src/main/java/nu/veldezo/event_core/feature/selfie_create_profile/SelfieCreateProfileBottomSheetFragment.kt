/*
 * A bottom sheet that offers profile creation: its button opens the edit-profile screen, and the
 * sheet closes itself once the activity-scoped MainViewModel's selfieUri becomes null.
 * onCreateDialog sets the sheet to open fully expanded with no collapsed stop. onViewCreated then
 * applies the theme text colour, wires the button and starts observing the selfie.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import util.viewBinding
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import navigation.lazyNavController
import theme.ThemeColors

class SelfieCreateProfileBottomSheetFragment :
    Hilt_SelfieCreateProfileBottomSheetFragment(R.layout.fragment_selfie_create_profile_bottom_sheet) {

    private val binding by viewBinding(FragmentSelfieCreateProfileBottomSheetBinding::bind)
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navigationController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This stops the container's layout-change animations from also animating its parent
        // views, so content changes inside the sheet animate only within the container.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.description.setLinkTextColor(ThemeColors.textColor)

        binding.createProfileButton.setTextColor(ThemeColors.textColor)
        binding.createProfileButton.setOnClickListener {
            navigationController.navigate(
                SelfieCreateProfileBottomSheetFragmentDirections.actionSelfieCreateProfileBottomSheetFragmentToEditProfileFragment()
            )
        }

        // Observed with the view lifecycle, so it stops when the view is destroyed. A null value
        // closes the sheet, including a null that is already stored when observation starts.
        mainViewModel.selfieUri.observe(viewLifecycleOwner) {
            if (it == null) dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
