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
     * All fields must be set before the service handles messages; each is fetched from its own
     * provider.
     */
    @Override
    public void injectPushMessageService(PushMessageService pushMessageService) {
        pushMessageService.moshi = singletonCImpl.moshi.get();
        pushMessageService.notificationsRepository = singletonCImpl.notificationsRepository.get();
        pushMessageService.participantRepository = singletonCImpl.participantsRepository.get();
        pushMessageService.livePassingRepository = singletonCImpl.livePassingRepository.get();
        pushMessageService.pushTokenRepository = singletonCImpl.pushTokenRepository.get();
    }

    /**
     * The tracking session is runtime state the service sets itself; only the repositories are
     * injected.
     */
    @Override
    public void injectGpsTrackingService(GpsTrackingService gpsTrackingService) {
        gpsTrackingService.gpsTrackingRepository = singletonCImpl.gpsLiveTrackingRepository.get();
        gpsTrackingService.passingRepository = singletonCImpl.passingRepository.get();
    }
}
