package app.tracking;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public interface TrackingMapInjector {
    void inject(TrackingMapFragment fragment);
}
