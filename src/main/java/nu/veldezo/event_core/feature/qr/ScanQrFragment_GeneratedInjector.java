/*
 * Called by Hilt_ScanQrFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.qr;

public interface ScanQrFragment_GeneratedInjector {
    void injectScanQrFragment();
}
