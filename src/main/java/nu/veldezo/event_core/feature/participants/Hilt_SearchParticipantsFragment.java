package nu.veldezo.event_core.feature.participants;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SearchParticipantsFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SearchParticipantsFragment extends HiltFragmentBase {
    Hilt_SearchParticipantsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SearchParticipantsFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((SearchParticipantsFragment_GeneratedInjector) component).injectSearchParticipantsFragment();
    }
}
