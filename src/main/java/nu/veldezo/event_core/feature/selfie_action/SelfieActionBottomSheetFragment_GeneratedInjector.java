/*
 * Hilt_SelfieActionBottomSheetFragment.inject casts its component to this type and calls its one
 * method.
 */
package nu.veldezo.event_core.feature.selfie_action;

public interface SelfieActionBottomSheetFragment_GeneratedInjector {
    void injectSelfieActionBottomSheetFragment();
}
