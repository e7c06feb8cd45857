/*
 * For each non-null participant, calls startBeforeTimer and observes the returned durations with a
 * DurationObserver bound to the fragment's view lifecycle, so that observation ends with the view.
 */
package participantdetail

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment

class ParticipantObserver(private val fragment: ParticipantDetailBeforeFragment) : Observer<Participant?> {
    override fun onChanged(participant: Participant?) {
        participant?.let {
            fragment.viewModel.startBeforeTimer()
                .observe(fragment.viewLifecycleOwner, DurationObserver(fragment))
        }
    }
}
