/*
 * Shows the event filter as a bottom sheet that opens fully expanded and skips the collapsed
 * state. It builds an EventFilterAdapter from the configured sports, then feeds it from three view
 * model streams: the selected sports, the filter state and a refresh flag. The adapter is lateinit
 * and must be assigned before the observers are registered, since each observer writes to it.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import events.filter.adapter.EventFilterAdapter
import eventfilter.EventFilterChangeListener
import javax.inject.Inject
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentEventFilterBinding
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment(R.layout.fragment_event_filter) {

    private val binding by viewBinding(FragmentEventFilterBinding::bind)

    private val viewModel: EventFilterViewModel by viewModels()
    private val navController by lazyNavController()

    @Inject
    lateinit var configBridge: ConfigBridge

    private lateinit var adapter: EventFilterAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops toolbar layout changes from also animating its parent views.
        binding.toolbar.layoutTransition.setAnimateParentHierarchy(false)

        binding.loader.indeterminateTintList = ThemeColors.tintList()

        binding.reset.setOnClickListener {
            // Reset goes straight to the repository. The fragment changes the adapter only from
            // the observers below.
            viewModel.eventFilterRepository.reset()
        }

        binding.buttonConfirm.setOnClickListener {
            dismiss()
        }

        val sports = configBridge.sports
        configBridge.getFilterOptions()
        adapter = EventFilterAdapter(childFragmentManager,
            sports,
            true,
            EventFilterChangeListener(this))

        binding.recycler.adapter = adapter

        // The list is empty when the stored filter has no sport, which clears the selected sports.
        viewModel.winSports.observe(viewLifecycleOwner) {
            adapter.setSelectedWinSports(it)
        }

        // The first branch of the fold is empty, so that case leaves the adapter as it is. The
        // second branch sets warPlusEnabled before the selection.
        viewModel.filters.observe(viewLifecycleOwner) { filterState ->
            filterState.fold({

            }, { filters ->
                adapter.warPlusEnabled = filters.warPlusEnabled
                adapter.setSelected(filters.eventFilters)
            })
        }

        viewModel.refresh.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                // A false value is ignored. A true value rebinds every row.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Force to be fully expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, the sheet goes from expanded straight to hidden when dragged
        // down.
        bottomSheetDialog.behavior.skipCollapsed = true
        return bottomSheetDialog
    }

}
