package nu.veldezo.event_core.feature.profile;

import com.mylaps.eventapp.boslandtrail2021.R;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of AnonymousProfileFragment: injects it on attach and gives its view models the Hilt factory (layout fragment_profile_anonymous).
 */
public abstract class Hilt_AnonymousProfileFragment extends HiltFragmentBase {
    /**
     * The layout is fixed here, so subclasses pass no layout id.
     */
    Hilt_AnonymousProfileFragment() {
        super(R.layout.fragment_profile_anonymous);
    }

    /**
     * The component must implement AnonymousProfileFragment_GeneratedInjector, else this cast
     * throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((AnonymousProfileFragment_GeneratedInjector) component).injectAnonymousProfileFragment();
    }
}
