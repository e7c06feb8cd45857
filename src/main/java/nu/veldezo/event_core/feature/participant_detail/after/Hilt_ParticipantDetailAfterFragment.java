package nu.veldezo.event_core.feature.participant_detail.after;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ParticipantDetailAfterFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ParticipantDetailAfterFragment extends HiltFragmentBase {
    /**
     * The layout is fixed to participant_detail_after, unlike the bases that take it from the
     * subclass.
     */
    Hilt_ParticipantDetailAfterFragment() {
        super(R.layout.participant_detail_after);
    }

    /**
     * The component must implement ParticipantDetailAfterFragment_GeneratedInjector, or the cast
     * throws.
     */
    @Override
    protected void inject(Object component) {
        ((ParticipantDetailAfterFragment_GeneratedInjector) component).injectParticipantDetailAfterFragment();
    }
}
