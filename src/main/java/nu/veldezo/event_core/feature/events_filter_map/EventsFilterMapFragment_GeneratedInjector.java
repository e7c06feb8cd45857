/*
 * Injector called by Hilt_EventsFilterMapFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.events_filter_map;

public interface EventsFilterMapFragment_GeneratedInjector {
    void injectEventsFilterMapFragment();
}
