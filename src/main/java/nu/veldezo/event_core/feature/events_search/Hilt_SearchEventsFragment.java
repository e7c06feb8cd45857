package nu.veldezo.event_core.feature.events_search;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SearchEventsFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SearchEventsFragment extends HiltFragmentBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_SearchEventsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SearchEventsFragment_GeneratedInjector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SearchEventsFragment_GeneratedInjector) component).injectSearchEventsFragment();
    }
}
