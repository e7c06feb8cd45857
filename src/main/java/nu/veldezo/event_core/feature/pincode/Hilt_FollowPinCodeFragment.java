package nu.veldezo.event_core.feature.pincode;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of FollowPinCodeFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_FollowPinCodeFragment extends HiltFragmentBase {
    Hilt_FollowPinCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement FollowPinCodeFragment_GeneratedInjector, else this cast throws
     * ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((FollowPinCodeFragment_GeneratedInjector) component).injectFollowPinCodeFragment();
    }
}
