/*
 * Injector called by Hilt_ContactBottomSheetFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.contact;

public interface ContactBottomSheetFragment_GeneratedInjector {
    void injectContactBottomSheetFragment();
}
