/*
 * Shows one race's details in a bottom sheet dialog that opens expanded. When its view is created,
 * it connects the view model's loading, race, stats and cached-POI LiveData, plus the shared
 * RaceRefresher refreshing signal, to separate observer classes. It then starts the refresher with
 * a 30000 ms interval. The block passed with the view binding stops that refresher and removes its
 * refreshing observers, which pairs it with the start in onViewCreated.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.databinding.FragmentRaceDetailBottomSheetBinding
import poicache.PoiCacheObserver
import app.prefs.AppPrefs
import racedetail.PoiAdapter
import racedetail.PoiListener
import app.ui.observer.ResultObserver
import racedetail.RaceDistanceObserver
import refresh.RaceRefresher
import racedetail.RaceRefreshObserver
import theme.ThemeColors
import racedetail.RaceStatsObserver

@AndroidEntryPoint
class RaceDetailBottomSheetFragment : Hilt_RaceDetailBottomSheetFragment(R.layout.fragment_race_detail_bottom_sheet) {

    val binding: FragmentRaceDetailBottomSheetBinding by viewBinding(FragmentRaceDetailBottomSheetBinding::bind) {
        RaceRefresher.stop(requireContext())
        RaceRefresher.refreshing.removeObservers(viewLifecycleOwner)
    }

    val viewModel: RaceDetailViewModel by viewModels()

    val navControllerLazy = lazyNavController(this)

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var poiAdapter: PoiAdapter

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable animate parent hierarchy
        binding.bottomSheet.layoutTransition.setAnimateParentHierarchy(false)
        // Without this, layout changes inside these containers would also animate their ancestor
        // views.
        binding.poiContainer.layoutTransition.setAnimateParentHierarchy(false)

        binding.loadingIndicator.setIndicatorColor(ThemeColors.primaryColor())

        // Setup POI adapter
        poiAdapter = PoiAdapter(PoiListener(this))
        // Zero change duration stops items from cross-fading each time the POI list is rebound on
        // refresh.
        binding.poiRecycler.itemAnimator?.changeDuration = 0
        binding.poiRecycler.adapter = poiAdapter

        // Set distance unit
        binding.lengthSubtitle.text = getString(
            when (AppPrefs.unitDistance) {
                // The when is used as a value, so it must cover every UnitDistance; a new unit
                // will not compile until it gets a string here.
                UnitDistance.KILOMETERS -> R.string.race_detail_statistics_total_kilometers
                UnitDistance.MILES -> R.string.race_detail_statistics_total_miles
            }
        )

        viewModel.isLoading.observe(viewLifecycleOwner, ResultObserver(this, 0))

        // Observe race
        viewModel.race.observe(viewLifecycleOwner, RaceDistanceObserver(this))

        // Observe race stats
        viewModel.raceStats.observe(viewLifecycleOwner, RaceStatsObserver(this))

        // Observe POI
        viewModel.poiCache.observe(viewLifecycleOwner, PoiCacheObserver(this))

        // Observe auto refreshing
        RaceRefresher.refreshing.observe(viewLifecycleOwner, RaceRefreshObserver(this))

        // Start auto refresh
        RaceRefresher.start(requireContext(), 30000L)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Make sure the bottom sheet gets expanded on show
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it rather than stopping at the
            // collapsed peek height.
            behavior.skipCollapsed = true
        }
    }

    // endregion
}
