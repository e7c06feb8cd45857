package nu.veldezo.event_core.feature.event_detail;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of EventDetailBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_EventDetailBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_EventDetailBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((EventDetailBottomSheetFragment_GeneratedInjector) component).injectEventDetailBottomSheetFragment((EventDetailBottomSheetFragment) this);
    }
}
