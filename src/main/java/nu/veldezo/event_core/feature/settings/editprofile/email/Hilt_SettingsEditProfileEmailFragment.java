package nu.veldezo.event_core.feature.settings.editprofile.email;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsEditProfileEmailFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsEditProfileEmailFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsEditProfileEmailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SettingsEditProfileEmailFragment's generated injector, or the
     * cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsEditProfileEmailFragment_GeneratedInjector) component).injectSettingsEditProfileEmailFragment();
    }
}
