package nu.veldezo.event_core.feature.events_list;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of EventsListFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_EventsListFragment extends HiltFragmentBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_EventsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((EventsListFragment_GeneratedInjector) component).injectEventsListFragment();
    }
}
