/*
 * Shows one shortcut's name and description in a bottom sheet, with a share button and a loading
 * indicator. Everything it displays comes from ShortcutViewModel's LiveData streams. The shortcut
 * event fills the title and text, isLoading toggles the loader, and shareEvent opens the system
 * share chooser. A share tap goes to the model, which answers through shareEvent rather than
 * sharing directly. The dialog opens fully expanded and stays draggable.
 */
package nu.veldezo.event_core.feature.shortcut

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentShortcutDetailBottomSheetBinding
import theme.ThemeColors
import util.observeEvent
import util.viewBinding

@AndroidEntryPoint
class ShortcutDetailBottomSheetFragment :
    Hilt_ShortcutDetailBottomSheetFragment(R.layout.fragment_shortcut_detail_bottom_sheet) {

    private val binding by viewBinding(FragmentShortcutDetailBottomSheetBinding::bind)

    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes but is
     * cleared when the sheet is destroyed for good.
     */
    private val viewModel: ShortcutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Don't animate the parent hierarchy on layout changes
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Set up link color
        binding.text.setLinkTextColor(ThemeColors.primaryColor())

        // Set onclicklisteners
        binding.actionButton.setOnClickListener { dismiss() }
        binding.shareButton.apply {
            setIconTint(ThemeColors.tintList())
            setTextColor(ThemeColors.tintList())

            setOnClickListener {
                // Only signals the model; the share intent is built when the model emits
                // shareEvent, observed below.
                viewModel.share()
            }
        }

        // Apply loader color
        binding.loader.indeterminateTintList = ThemeColors.tintList()

        // Show the shortcut
        viewModel.shortcut.observeEvent(viewLifecycleOwner) {
            // observeEvent is used here, so these fields are only set once a shortcut has been
            // emitted.
            binding.title.text = it.name
            binding.text.text = it.description
        }

        // Show the loading state
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loader.isVisible = it
        }

        // Share the shortcut as text
        viewModel.shareEvent.observe(viewLifecycleOwner) {
            // Only the shortcut's name is shared, as plain text; the description is not included.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.name)
            // A null title lets the system chooser use its default heading.
            startActivity(Intent.createChooser(share, null))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the superclass to return a BottomSheetDialog; any other dialog type
        // would throw a ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isDraggable = true
            // Opens at full height instead of the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
