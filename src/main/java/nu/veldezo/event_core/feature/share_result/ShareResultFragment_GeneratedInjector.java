/*
 * Hilt_ShareResultFragment.inject casts its component to this type and calls its one method.
 */
package nu.veldezo.event_core.feature.share_result;

public interface ShareResultFragment_GeneratedInjector {
    void injectShareResultFragment();
}
