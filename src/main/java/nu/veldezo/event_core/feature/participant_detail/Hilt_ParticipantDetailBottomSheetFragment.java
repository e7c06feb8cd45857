package nu.veldezo.event_core.feature.participant_detail;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ParticipantDetailBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ParticipantDetailBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_ParticipantDetailBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ParticipantDetailBottomSheetFragment_GeneratedInjector, or the
     * cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ParticipantDetailBottomSheetFragment_GeneratedInjector) component).injectParticipantDetailBottomSheetFragment();
    }
}
