package nu.veldezo.event_core.feature.participants;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of FindParticipantsFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_FindParticipantsFragment extends HiltFragmentBase {
    /**
     * Package-private, so only classes in this package can extend it; the layout id passes
     * through.
     */
    Hilt_FindParticipantsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement FindParticipantsFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((FindParticipantsFragment_GeneratedInjector) component).injectFindParticipantsFragment();
    }
}
