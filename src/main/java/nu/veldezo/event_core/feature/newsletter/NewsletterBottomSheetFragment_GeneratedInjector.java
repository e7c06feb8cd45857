/*
 * Hilt_NewsletterBottomSheetFragment casts its injection component to this interface and calls its
 * method.
 */
package nu.veldezo.event_core.feature.newsletter;

public interface NewsletterBottomSheetFragment_GeneratedInjector {
    void injectNewsletterBottomSheetFragment();
}
