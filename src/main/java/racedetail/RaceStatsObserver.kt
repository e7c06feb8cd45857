package racedetail

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/** Shows the participant counts of the race in the race detail sheet. */
class RaceStatsObserver(private val fragment: RaceDetailBottomSheetFragment) : Observer<RaceStats> {
    /**
     * The counts are shown as plain numbers. Every change must bring a non-null value.
     */
    override fun onChanged(value: RaceStats) {
        fragment.binding.participantsValue.text = value.participants.toString()
        fragment.binding.startedValue.text = value.started.toString()
        fragment.binding.finishedValue.text = value.finished.toString()
    }
}
