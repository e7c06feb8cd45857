/*
 * Declares the single method that injects dependencies into a given EventsOverviewFragment.
 */
package app.events;

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;

public interface EventsOverviewFragment_GeneratedInjector
{
    void injectEventsOverviewFragment(final EventsOverviewFragment eventsOverviewFragment);
}
