package nu.veldezo.event_core.feature.profile;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ProfileFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ProfileFragment extends HiltFragmentBase {
    Hilt_ProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ProfileFragment_GeneratedInjector, else this cast throws
     * ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((ProfileFragment_GeneratedInjector) component).injectProfileFragment();
    }
}
