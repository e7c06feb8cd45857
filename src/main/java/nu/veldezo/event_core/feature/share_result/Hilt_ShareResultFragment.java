package nu.veldezo.event_core.feature.share_result;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ShareResultFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ShareResultFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_ShareResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ShareResultFragment's generated injector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ShareResultFragment_GeneratedInjector) component).injectShareResultFragment();
    }
}
