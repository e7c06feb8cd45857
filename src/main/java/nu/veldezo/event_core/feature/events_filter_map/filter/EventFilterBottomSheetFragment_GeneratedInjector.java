/*
 * Injector called by Hilt_EventFilterBottomSheetFragment, which passes itself as the fragment to
 * inject.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter;

public interface EventFilterBottomSheetFragment_GeneratedInjector {
    void injectEventFilterBottomSheetFragment(EventFilterBottomSheetFragment fragment);
}
