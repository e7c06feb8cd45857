/*
 * Called by Hilt_ProgramBottomSheetFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.program;

public interface ProgramBottomSheetFragment_GeneratedInjector {
    void injectProgramBottomSheetFragment();
}
