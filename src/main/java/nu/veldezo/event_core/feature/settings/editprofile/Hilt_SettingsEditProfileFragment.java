package nu.veldezo.event_core.feature.settings.editprofile;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsEditProfileFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsEditProfileFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsEditProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SettingsEditProfileFragment's generated injector, or the cast
     * throws.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsEditProfileFragment_GeneratedInjector) component).injectSettingsEditProfileFragment();
    }
}
