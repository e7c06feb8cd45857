/*
 * Injector called by Hilt_EventsListFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.events_list;

public interface EventsListFragment_GeneratedInjector {
    void injectEventsListFragment();
}
