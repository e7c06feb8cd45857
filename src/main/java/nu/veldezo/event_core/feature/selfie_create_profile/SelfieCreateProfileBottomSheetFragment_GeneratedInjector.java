/*
 * Hilt_SelfieCreateProfileBottomSheetFragment.inject casts its component to this type and calls
 * this method.
 */
package nu.veldezo.event_core.feature.selfie_create_profile;

public interface SelfieCreateProfileBottomSheetFragment_GeneratedInjector {
    void injectSelfieCreateProfileBottomSheetFragment();
}
