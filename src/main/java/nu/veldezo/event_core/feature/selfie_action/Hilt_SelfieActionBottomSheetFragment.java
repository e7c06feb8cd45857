package nu.veldezo.event_core.feature.selfie_action;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of SelfieActionBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SelfieActionBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id is handed to HiltBottomSheetBase, which inflates it.
     */
    Hilt_SelfieActionBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SelfieActionBottomSheetFragment's generated injector, or the
     * cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SelfieActionBottomSheetFragment_GeneratedInjector) component).injectSelfieActionBottomSheetFragment();
    }
}
