package nu.veldezo.event_core.feature.settings.pincode;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsPinCodeFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsPinCodeFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsPinCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SettingsPinCodeFragment's generated injector, or the cast
     * throws.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsPinCodeFragment_GeneratedInjector) component).injectSettingsPinCodeFragment();
    }
}
