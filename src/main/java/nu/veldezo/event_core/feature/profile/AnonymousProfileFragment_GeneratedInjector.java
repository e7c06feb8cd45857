/*
 * Hilt_AnonymousProfileFragment casts its injection component to this interface and calls its
 * method.
 */
package nu.veldezo.event_core.feature.profile;

public interface AnonymousProfileFragment_GeneratedInjector {
    void injectAnonymousProfileFragment();
}
