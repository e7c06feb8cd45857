package nu.veldezo.event_core.feature.participant_detail.before

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import directions.DetailDirections
import navigation.lazyNavController
import app.config.FeatureConfig
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import nu.veldezo.event_core.global.Feature
import participantdetail.ParticipantObserver
import util.OnDestroy
import util.viewBinding

@AndroidEntryPoint
class ParticipantDetailBeforeFragment : Hilt_ParticipantDetailBeforeFragment() {

    /**
     * OnDestroy lets the binding be released with the view.
     */
    val binding: ParticipantDetailBeforeBinding by viewBinding(ParticipantDetailBeforeBinding::bind, OnDestroy)

    // Shares the view model of the parent participant detail screen
    val viewModel: ParticipantDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map button is shown only when the live tracking feature flag is on; the flag is read
        // once per view creation, so a later flag change takes effect only when the view is
        // recreated.
        binding.showOnMapButton.visibility = if (FeatureConfig.isEnabled(Feature.LIVE_TRACKING)) View.VISIBLE else View.GONE
        // Opens the tracking map on this participant and race, as a participant push does
        binding.showOnMapButton.setOnClickListener {
            viewModel.participant.value?.let { navController.navigate(DetailDirections(it.id, it.raceId)) }
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even while
        // the fragment instance survives.
        viewModel.participant.observe(viewLifecycleOwner, ParticipantObserver(this))
    }
}
