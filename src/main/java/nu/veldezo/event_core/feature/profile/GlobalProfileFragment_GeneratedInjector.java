/*
 * Hilt_GlobalProfileFragment casts its injection component to this interface and calls its method.
 */
package nu.veldezo.event_core.feature.profile;

public interface GlobalProfileFragment_GeneratedInjector {
    void injectGlobalProfileFragment();
}
