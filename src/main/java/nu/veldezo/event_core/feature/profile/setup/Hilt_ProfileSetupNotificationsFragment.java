package nu.veldezo.event_core.feature.profile.setup;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;
import app.callbacks.ProfileSetupNotificationsFragment_GeneratedInjector;

/**
 * Hilt base of ProfileSetupNotificationsFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_setup_notifications).
 */
public abstract class Hilt_ProfileSetupNotificationsFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here; the injector interface is imported from app.callbacks, not this
     * package.
     */
    Hilt_ProfileSetupNotificationsFragment() {
        super(R.layout.fragment_profile_setup_notifications);
    }

    @Override
    protected void inject(Object component) {
        ((ProfileSetupNotificationsFragment_GeneratedInjector) component).injectProfileSetupNotificationsFragment();
    }
}
