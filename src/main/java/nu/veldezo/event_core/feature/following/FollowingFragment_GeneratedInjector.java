/*
 * Injector called by Hilt_FollowingFragment on its component, with no fragment argument.
 */
package nu.veldezo.event_core.feature.following;

public interface FollowingFragment_GeneratedInjector {
    void injectFollowingFragment();
}
