/*
 * Shows the event's races in a hideable bottom sheet. The view model's races LiveData feeds a
 * RaceAdapter, and each new list is animated with delayed transitions on the container. Loading is
 * started by the view model itself, so the fragment only observes.
 */
package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import fragments.imageLoader
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProgramBottomSheetBinding
import race.RaceAdapter
import program.ProgramClickListener
import theme.ThemeColors

@AndroidEntryPoint
class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment(R.layout.fragment_program_bottom_sheet) {
    /**
     * The block given with the bind function clears raceRecycler's adapter.
     */
    private val binding by viewBinding(FragmentProgramBottomSheetBinding::bind) {
        raceRecycler.adapter = null
    }
    private val viewModel: ProgramViewModel by viewModels()

    private val navControllerLazy = lazyNavController()
    private lateinit var adapter: RaceAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass dialog to be a BottomSheetDialog; isHideable lets the
        // sheet be dismissed by dragging it down.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isHideable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analytics.trackView()

        // Stops the container's layout transition from also animating its parent views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Built for each new view, since the recycler's adapter is cleared by the binding block.
        adapter = RaceAdapter(
            imageLoader(), ProgramClickListener(this)
        )

        binding.loader.indeterminateTintList = ThemeColors.tintList()
        binding.raceRecycler.adapter = adapter
        viewModel.races.observe(viewLifecycleOwner) {

            // One transition starts before submitting and another in the commit callback, after
            // the diff is applied, so both layout changes animate.
            TransitionManager.beginDelayedTransition(
                binding.container,
                AutoTransition()
            )

            adapter.submitList(it) {

                TransitionManager.beginDelayedTransition(
                    binding.container,
                    AutoTransition()
                )
            }
        }
    }
}
