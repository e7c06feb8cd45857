/*
 * Hilt_FollowPinCodeFragment casts its injection component to this interface and calls its method.
 */
package nu.veldezo.event_core.feature.pincode;

public interface FollowPinCodeFragment_GeneratedInjector {
    void injectFollowPinCodeFragment();
}
