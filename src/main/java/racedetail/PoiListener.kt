package racedetail

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/** A tapped POI is selected on the tracking map below the sheet, and the sheet closes. */
class PoiListener(private val fragment: RaceDetailBottomSheetFragment) : (Poi) -> Unit {
    /**
     * The POI is selected only when the primary navigation fragment is the tracking map, but the
     * sheet closes either way.
     */
    override fun invoke(poi: Poi) {
        (fragment.parentFragmentManager.primaryNavigationFragment as? TrackingMapFragment)?.viewModel?.selectPoi(poi)
        fragment.dismiss()
    }
}
