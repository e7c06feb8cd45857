package nu.veldezo.event_core.feature.race_list;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of RaceListBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_RaceListBottomSheetFragment extends HiltBottomSheetBase {
    Hilt_RaceListBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement RaceListBottomSheetFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((RaceListBottomSheetFragment_GeneratedInjector) component).injectRaceListBottomSheetFragment();
    }
}
