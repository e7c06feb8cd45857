package nu.veldezo.event_core.feature.notifications;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of NotificationsFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_NotificationsFragment extends HiltFragmentBase {
    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_NotificationsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement NotificationsFragment_GeneratedInjector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((NotificationsFragment_GeneratedInjector) component).injectNotificationsFragment();
    }
}
