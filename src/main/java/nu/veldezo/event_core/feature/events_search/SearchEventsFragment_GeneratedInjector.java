/*
 * Injector called by Hilt_SearchEventsFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.events_search;

public interface SearchEventsFragment_GeneratedInjector {
    void injectSearchEventsFragment();
}
