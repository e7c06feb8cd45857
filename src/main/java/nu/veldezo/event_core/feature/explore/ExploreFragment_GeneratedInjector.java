/*
 * Injector called by Hilt_ExploreFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.explore;

public interface ExploreFragment_GeneratedInjector {
    void injectExploreFragment();
}
