package app.timeline;

import nu.veldezo.event_core.feature.timeline.TimelineFragment;

public interface TimelineInjector {
    void inject(TimelineFragment fragment);
}
