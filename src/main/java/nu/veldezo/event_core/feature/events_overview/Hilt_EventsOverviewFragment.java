package nu.veldezo.event_core.feature.events_overview;

import app.events.EventsOverviewFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of EventsOverviewFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_EventsOverviewFragment extends HiltFragmentBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_EventsOverviewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Casts this to EventsOverviewFragment, so only that class may extend this base.
     */
    @Override
    protected void inject(Object component) {
        ((EventsOverviewFragment_GeneratedInjector) component).injectEventsOverviewFragment((EventsOverviewFragment) this);
    }
}
