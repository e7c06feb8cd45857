/*
 * Base service that, on the first onCreate, injects the GpsTrackingService subclass through its
 * component, and only then runs Service.onCreate. The component comes from one
 * ServiceComponentManager created on first use.
 */
package nu.veldezo.event_core.gps_tracking;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base that injects the GPS tracking service from its service component in onCreate, once.
 */
public abstract class Hilt_GpsTrackingService extends Service implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!this.injected) {
      this.injected = true;
      ((GpsTrackingService_GeneratedInjector)generatedComponent()).injectGpsTrackingService((GpsTrackingService)this);
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and once with it, so concurrent callers create only one
    // manager; volatile makes the assigned manager visible to other threads.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ServiceComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }
}
