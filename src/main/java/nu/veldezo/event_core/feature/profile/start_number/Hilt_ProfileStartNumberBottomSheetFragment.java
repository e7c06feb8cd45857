package nu.veldezo.event_core.feature.profile.start_number;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ProfileStartNumberBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ProfileStartNumberBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * Package-private, so only classes in this package can extend it; the layout id passes
     * through.
     */
    Hilt_ProfileStartNumberBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ProfileStartNumberBottomSheetFragment_GeneratedInjector, else
     * the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ProfileStartNumberBottomSheetFragment_GeneratedInjector) component).injectProfileStartNumberBottomSheetFragment();
    }
}
