/*
 * Shows a bottom sheet of selfie actions and runs the one tapped through the adapter callback.
 * SHARE reuses the view model's cached URI or downloads the image at args.imageUrl on an IO
 * coroutine; either way the URI reaches SelfieUriObserver through selfieUri. REMOVE asks for
 * confirmation first, and NEW closes the sheet and opens the selfie screen. removeSelfie reports a
 * successful delete to the caller as a "selfie_removed" fragment result.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import callbacks.SelfieUriObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dialog.DialogButtonListener
import dialog.ReviewDialogBuilder
import util.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding
import observers.BusyObserver
import selfieaction.SelfieActionAdapter
import selfieaction.SelfieActionBottomSheetFragmentArgs
import theme.ThemeColors

class SelfieActionBottomSheetFragment : Hilt_SelfieActionBottomSheetFragment(R.layout.fragment_selfie_action_bottom_sheet) {

    private val binding by viewBinding(FragmentSelfieActionBottomSheetBinding::bind)

    /**
     * Scoped to this fragment, so the cached selectedUri lasts only as long as this sheet's
     * fragment.
     */
    private val viewModel by viewModels<SelfieActionViewModel>()

    private val navController: NavController by lazyNavController()

    private val args by navArgs<SelfieActionBottomSheetFragmentArgs>()

    private val adapter = SelfieActionAdapter { action ->
        when (action) {
            SelfieAction.SHARE -> {
                // Args and context are read here on the main thread because requireContext throws
                // once the fragment is detached, so the IO coroutine gets them as plain values.
                val imageUrl = args.imageUrl
                val context = requireContext()
                // A second SHARE re-posts the URI of the earlier download instead of fetching the
                // image again.
                viewModel.selectedUri?.let { viewModel.mutableSelfieUri.value = it }
                    ?: viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.shareSelfie(context, imageUrl)
                    }
            }
            SelfieAction.REMOVE -> ReviewDialogBuilder(requireContext(), 0)
                .setIcon(R.drawable.ic_trash, ThemeColors.error())
                .setTitle(R.string.selfie_action_remove_dialog_title)
                .setMessage(R.string.selfie_action_remove_dialog_message)
                .setPositiveButton(
                    R.string.general_yes,
                    DialogButtonListener(this, 3)
                )
                .setNegativeButton(R.string.general_no)
                .show()
            SelfieAction.NEW -> {
                // Closes the sheet before opening the selfie screen.
                dismiss()
                navController.navigate(R.id.action_global_selfie)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Build the list of actions
        adapter.submitList(SelfieAction.values().toList())

        binding.recycler.adapter = adapter

        // observe is bound to the view lifecycle, so the observers stop when the sheet's
        // view is destroyed.
        viewModel.busy.observe(viewLifecycleOwner, BusyObserver(this))
        // LiveData hands its last value to a new observer, so a recreated view gets the last
        // shared URI again.
        viewModel.selfieUri.observe(viewLifecycleOwner, SelfieUriObserver(this))
    }

    /** Removes the selfie on the server, then tells the timeline if it is gone and closes. */
    fun removeSelfie() = viewModel.removeSelfie(args.selfieId) { removed ->
        if (removed) setFragmentResult("selfie_removed", bundleOf("extra_selfie_id" to args.selfieId))
        // Runs whether or not the delete succeeded; a failure only withholds the result.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Skip the collapsed state of the sheet
            behavior.skipCollapsed = true
        }

}
