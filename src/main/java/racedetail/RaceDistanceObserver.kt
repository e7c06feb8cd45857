package racedetail

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/** Shows the race's total distance (in the unit of the settings) in the race detail sheet. */
class RaceDistanceObserver(private val fragment: RaceDetailBottomSheetFragment) : Observer<Race?> {
    override fun onChanged(value: Race?) {
        // A null race sets null, which shows an empty text.
        fragment.binding.lengthValue.text = value?.formatDistance(fragment.requireContext(), false)
    }
}
