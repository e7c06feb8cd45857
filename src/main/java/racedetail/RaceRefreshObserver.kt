package racedetail

import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/** Refreshes the race detail sheet on each tick of refresh.RaceRefresher. */
class RaceRefreshObserver(private val fragment: RaceDetailBottomSheetFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only true triggers a refresh, so the false that stopping sets is ignored.
        if (value) fragment.viewModel.refresh()
    }
}
