/*
 * Contract the base service casts its component to, to inject GpsTrackingService.
 */
package nu.veldezo.event_core.gps_tracking;

public interface GpsTrackingService_GeneratedInjector {
    void injectGpsTrackingService(GpsTrackingService gpsTrackingService);
}
