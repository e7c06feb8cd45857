package nu.veldezo.event_core.feature.profile.setup;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;
import app.callbacks.ProfileSetupImageFragment_GeneratedInjector;

/**
 * Hilt base of ProfileSetupImageFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_setup_image).
 */
public abstract class Hilt_ProfileSetupImageFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here; the injector interface is imported from app.callbacks, not this
     * package.
     */
    Hilt_ProfileSetupImageFragment() {
        super(R.layout.fragment_profile_setup_image);
    }

    @Override
    protected void inject(Object component) {
        ((ProfileSetupImageFragment_GeneratedInjector) component).injectProfileSetupImageFragment();
    }
}
