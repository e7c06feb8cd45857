package nu.veldezo.event_core.feature.newsletter;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of NewsletterBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_NewsletterBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_NewsletterBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement NewsletterBottomSheetFragment_GeneratedInjector, or the cast
     * throws.
     */
    @Override
    protected void inject(Object component) {
        ((NewsletterBottomSheetFragment_GeneratedInjector) component).injectNewsletterBottomSheetFragment();
    }
}
