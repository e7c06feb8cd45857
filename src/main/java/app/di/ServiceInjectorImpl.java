package app.di;

import nu.veldezo.event_core.feature.push.PushMessageService;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

/**
 * Injects the push and GPS services from singleton-scoped providers.
 */
public final class ServiceInjectorImpl extends ServiceInjectorBase {
    public final EventAppComponent singletonCImpl;

    public ServiceInjectorImpl(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * All six fields must be set before the service handles messages; each is fetched from its own
     * provider.
     */
    @Override
    public void injectPushMessageService(PushMessageService pushMessageService) {
        pushMessageService.moshi = singletonCImpl.moshi.get();
        pushMessageService.pushTokenStore = singletonCImpl.pushTokenStore.get();
        pushMessageService.pushRepository = singletonCImpl.pushRepository.get();
        pushMessageService.pushSettings = singletonCImpl.pushSettings.get();
        pushMessageService.gpsRepository = singletonCImpl.gpsRepository.get();
        pushMessageService.liveTrackingRepository = singletonCImpl.liveTrackingRepository.get();
    }

    /**
     * The tracking session and settings come from separate providers and are assigned
     * independently.
     */
    @Override
    public void injectGpsTrackingService(GpsTrackingService gpsTrackingService) {
        gpsTrackingService.gpsTrackingSession = singletonCImpl.gpsTrackingSession.get();
        gpsTrackingService.trackingSettings = singletonCImpl.trackingSettings.get();
    }
}
