/*
 * Called by Hilt_RaceListBottomSheetFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.race_list;

public interface RaceListBottomSheetFragment_GeneratedInjector {
    void injectRaceListBottomSheetFragment();
}
