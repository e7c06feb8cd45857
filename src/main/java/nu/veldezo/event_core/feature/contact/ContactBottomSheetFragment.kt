/*
 * Shows contact info in a bottom sheet dialog. When its view is created, it records a view event,
 * applies theme tints and hands the view model's contact LiveData to a ContactInfoObserver built
 * from this fragment.
 */
package nu.veldezo.event_core.feature.contact

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import contact.ContactInfoObserver
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment(R.layout.fragment_contact_bottom_sheet) {

    private val viewModel: ContactViewModel by viewModels()
    val binding by viewBinding(FragmentContactBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.tracker.trackView()

        // Keeps size changes inside the container from also animating the sheet's parent views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        with(binding) {
            text.setLinkTextColor(ThemeColors.textColor)
            imagePhone.imageTintList = ThemeColors.primaryTint
            imageEmail.imageTintList = ThemeColors.primaryTint
            loader.indeterminateTintList = ThemeColors.primaryTint
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.contactInfo.observe(viewLifecycleOwner, ContactInfoObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass to build a BottomSheetDialog. skipCollapsed makes
        // dragging down hide the sheet instead of stopping at peek height.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                skipCollapsed = true
            }
        }
    }
}
