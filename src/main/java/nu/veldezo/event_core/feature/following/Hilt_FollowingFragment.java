package nu.veldezo.event_core.feature.following;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of FollowingFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_FollowingFragment extends HiltFragmentBase {
    Hilt_FollowingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement FollowingFragment_GeneratedInjector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((FollowingFragment_GeneratedInjector) component).injectFollowingFragment();
    }
}
