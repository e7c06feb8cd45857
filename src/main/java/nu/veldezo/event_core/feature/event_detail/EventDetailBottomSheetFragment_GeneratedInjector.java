/*
 * Injector called by Hilt_EventDetailBottomSheetFragment, which passes itself as the fragment to
 * inject.
 */
package nu.veldezo.event_core.feature.event_detail;

public interface EventDetailBottomSheetFragment_GeneratedInjector {
    void injectEventDetailBottomSheetFragment(EventDetailBottomSheetFragment fragment);
}
