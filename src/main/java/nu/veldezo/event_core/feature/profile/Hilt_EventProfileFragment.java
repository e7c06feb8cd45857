package nu.veldezo.event_core.feature.profile;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of EventProfileFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_event).
 */
public abstract class Hilt_EventProfileFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here, so subclasses pass no layout id.
     */
    Hilt_EventProfileFragment() {
        super(R.layout.fragment_profile_event);
    }

    /**
     * The component must implement EventProfileFragment_GeneratedInjector, else the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((EventProfileFragment_GeneratedInjector) component).injectEventProfileFragment();
    }
}
