package nu.veldezo.event_core.feature.race_finish;

import nu.veldezo.event_core.feature.base.HiltDialogBase;

/**
 * Hilt base of RaceFinishDialogFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_RaceFinishDialogFragment extends HiltDialogBase {
    Hilt_RaceFinishDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement RaceFinishDialogFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((RaceFinishDialogFragment_GeneratedInjector) component).injectRaceFinishDialogFragment();
    }
}
