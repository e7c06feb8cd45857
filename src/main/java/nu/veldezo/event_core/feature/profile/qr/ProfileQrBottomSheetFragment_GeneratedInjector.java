/*
 * Hilt_ProfileQrBottomSheetFragment casts its injection component to this interface and calls its
 * method.
 */
package nu.veldezo.event_core.feature.profile.qr;

public interface ProfileQrBottomSheetFragment_GeneratedInjector {
    void injectProfileQrBottomSheetFragment();
}
