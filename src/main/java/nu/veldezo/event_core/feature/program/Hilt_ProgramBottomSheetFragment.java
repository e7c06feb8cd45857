package nu.veldezo.event_core.feature.program;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ProgramBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ProgramBottomSheetFragment extends HiltBottomSheetBase {
    Hilt_ProgramBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ProgramBottomSheetFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((ProgramBottomSheetFragment_GeneratedInjector) component).injectProgramBottomSheetFragment();
    }
}
