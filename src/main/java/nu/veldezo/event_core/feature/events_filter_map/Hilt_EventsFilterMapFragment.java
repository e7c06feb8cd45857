package nu.veldezo.event_core.feature.events_filter_map;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of EventsFilterMapFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_EventsFilterMapFragment extends HiltFragmentBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_EventsFilterMapFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((EventsFilterMapFragment_GeneratedInjector) component).injectEventsFilterMapFragment();
    }
}
