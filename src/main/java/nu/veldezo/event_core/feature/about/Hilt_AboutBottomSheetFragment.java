package nu.veldezo.event_core.feature.about;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of AboutBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_AboutBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_AboutBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((AboutBottomSheetFragment_GeneratedInjector) component).injectAboutBottomSheetFragment((AboutBottomSheetFragment) this);
    }
}
