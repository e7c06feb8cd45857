package nu.veldezo.event_core.feature.selfie;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SelfieFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SelfieFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SelfieFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SelfieFragment's generated injector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SelfieFragment_GeneratedInjector) component).injectSelfieFragment();
    }
}
