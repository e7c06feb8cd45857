/*
 * Called by Hilt_RaceFinishDialogFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.race_finish;

public interface RaceFinishDialogFragment_GeneratedInjector {
    void injectRaceFinishDialogFragment();
}
