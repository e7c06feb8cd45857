/*
 * Joins Hilt's service component contracts with the injector interfaces of the push message and
 * GPS tracking services; ServiceInjectorImpl implements both inject methods.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import nu.veldezo.event_core.feature.push.PushMessageService_GeneratedInjector;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService_GeneratedInjector;

public abstract class ServiceInjectorBase implements ServiceComponent, GeneratedComponent,
        PushMessageService_GeneratedInjector, GpsTrackingService_GeneratedInjector {
}
