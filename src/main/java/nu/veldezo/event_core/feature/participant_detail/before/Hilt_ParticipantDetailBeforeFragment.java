package nu.veldezo.event_core.feature.participant_detail.before;

import app.action.ParticipantDetailBeforeFragment_GeneratedInjector;
import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ParticipantDetailBeforeFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ParticipantDetailBeforeFragment extends HiltFragmentBase {
    /**
     * The layout is fixed to participant_detail_before, unlike the bases that take it from the
     * subclass.
     */
    Hilt_ParticipantDetailBeforeFragment() {
        super(R.layout.participant_detail_before);
    }

    /**
     * The component must implement the injector imported from app.action, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ParticipantDetailBeforeFragment_GeneratedInjector) component).injectParticipantDetailBeforeFragment();
    }
}
