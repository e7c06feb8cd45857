/*
 * Declares the injection hook through which TrackingMapFragment receives its dependencies.
 */
package app.tracking;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public interface TrackingMapFragment_GeneratedInjector {
    void injectTrackingMapFragment(TrackingMapFragment fragment);
}
