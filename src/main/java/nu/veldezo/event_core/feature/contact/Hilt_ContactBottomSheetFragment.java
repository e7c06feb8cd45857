package nu.veldezo.event_core.feature.contact;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ContactBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ContactBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_ContactBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((ContactBottomSheetFragment_GeneratedInjector) component).injectContactBottomSheetFragment();
    }
}
