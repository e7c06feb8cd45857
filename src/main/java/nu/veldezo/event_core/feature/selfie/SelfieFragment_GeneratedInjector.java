/*
 * Called by Hilt_SelfieFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.selfie;

public interface SelfieFragment_GeneratedInjector {
    void injectSelfieFragment();
}
