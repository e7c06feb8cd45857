package nu.veldezo.event_core.feature.profile.setup;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;
import app.callbacks.ProfileSetupGpsFragment_GeneratedInjector;

/**
 * Hilt base of ProfileSetupGpsFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_setup_gps).
 */
public abstract class Hilt_ProfileSetupGpsFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here; the injector interface is imported from app.callbacks, not this
     * package.
     */
    Hilt_ProfileSetupGpsFragment() {
        super(R.layout.fragment_profile_setup_gps);
    }

    @Override
    protected void inject(Object component) {
        ((ProfileSetupGpsFragment_GeneratedInjector) component).injectProfileSetupGpsFragment();
    }
}
