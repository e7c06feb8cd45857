package poicache

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/** Shows the race's cached POIs in the race detail sheet's list. */
class PoiCacheObserver(private val fragment: RaceDetailBottomSheetFragment) : Observer<PoiCache?> {
    override fun onChanged(value: PoiCache?) {
        // A null cache or a null POI list shows an empty list rather than keeping the old rows.
        fragment.poiAdapter.submitList(value?.pois.orEmpty())
    }
}
