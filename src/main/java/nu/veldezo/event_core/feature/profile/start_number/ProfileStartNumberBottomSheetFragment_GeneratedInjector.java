/*
 * Called by Hilt_ProfileStartNumberBottomSheetFragment.inject on the component it gets; takes no
 * argument.
 */
package nu.veldezo.event_core.feature.profile.start_number;

public interface ProfileStartNumberBottomSheetFragment_GeneratedInjector {
    void injectProfileStartNumberBottomSheetFragment();
}
