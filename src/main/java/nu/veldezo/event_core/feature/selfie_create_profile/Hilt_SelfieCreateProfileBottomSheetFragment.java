package nu.veldezo.event_core.feature.selfie_create_profile;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of SelfieCreateProfileBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SelfieCreateProfileBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id is handed to HiltBottomSheetBase, which inflates it.
     */
    Hilt_SelfieCreateProfileBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SelfieCreateProfileBottomSheetFragment's generated injector, or
     * the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SelfieCreateProfileBottomSheetFragment_GeneratedInjector) component).injectSelfieCreateProfileBottomSheetFragment();
    }
}
