package nu.veldezo.event_core.feature.profile.qr;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ProfileQrBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ProfileQrBottomSheetFragment extends HiltBottomSheetBase {
    Hilt_ProfileQrBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ProfileQrBottomSheetFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((ProfileQrBottomSheetFragment_GeneratedInjector) component).injectProfileQrBottomSheetFragment();
    }
}
