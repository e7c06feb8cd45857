package app.events;

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;

/**
 * Notifies a listener that the events overview fragment can be used.
 */
public interface EventsOverviewCallback
{
    void onEventsOverviewReady(final EventsOverviewFragment p0);
}
