package nu.veldezo.event_core.feature.events_filter_map.filter;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of EventFilterBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_EventFilterBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_EventFilterBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((EventFilterBottomSheetFragment_GeneratedInjector) component).injectEventFilterBottomSheetFragment((EventFilterBottomSheetFragment) this);
    }
}
