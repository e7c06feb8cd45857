package nu.veldezo.event_core.feature.settings.editprofile.country;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsEditProfileCountryFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsEditProfileCountryFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsEditProfileCountryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SettingsEditProfileCountryFragment's generated injector, or the
     * cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsEditProfileCountryFragment_GeneratedInjector) component).injectSettingsEditProfileCountryFragment();
    }
}
