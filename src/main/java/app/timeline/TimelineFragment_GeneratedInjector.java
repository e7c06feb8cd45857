/*
 * Declares the injection hook through which TimelineFragment receives its dependencies.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.TimelineFragment;

public interface TimelineFragment_GeneratedInjector {
    void injectTimelineFragment(TimelineFragment fragment);
}
