package nu.veldezo.event_core.feature.explore;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ExploreFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ExploreFragment extends HiltFragmentBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_ExploreFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ExploreFragment_GeneratedInjector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ExploreFragment_GeneratedInjector) component).injectExploreFragment();
    }
}
