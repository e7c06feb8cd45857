package nu.veldezo.event_core.feature.profile;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of GlobalProfileFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_global).
 */
public abstract class Hilt_GlobalProfileFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here, so subclasses pass no layout id.
     */
    Hilt_GlobalProfileFragment() {
        super(R.layout.fragment_profile_global);
    }

    /**
     * The component must implement GlobalProfileFragment_GeneratedInjector, else the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((GlobalProfileFragment_GeneratedInjector) component).injectGlobalProfileFragment();
    }
}
