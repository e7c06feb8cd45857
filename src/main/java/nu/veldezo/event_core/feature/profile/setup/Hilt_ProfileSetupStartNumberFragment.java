package nu.veldezo.event_core.feature.profile.setup;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;
import app.callbacks.ProfileSetupStartNumberFragment_GeneratedInjector;

/**
 * Hilt base of ProfileSetupStartNumberFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_setup_start_number).
 */
public abstract class Hilt_ProfileSetupStartNumberFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here; the injector interface is imported from app.callbacks, not this
     * package.
     */
    Hilt_ProfileSetupStartNumberFragment() {
        super(R.layout.fragment_profile_setup_start_number);
    }

    @Override
    protected void inject(Object component) {
        ((ProfileSetupStartNumberFragment_GeneratedInjector) component).injectProfileSetupStartNumberFragment();
    }
}
