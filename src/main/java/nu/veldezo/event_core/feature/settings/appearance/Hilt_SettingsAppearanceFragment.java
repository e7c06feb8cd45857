package nu.veldezo.event_core.feature.settings.appearance;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsAppearanceFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsAppearanceFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsAppearanceFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement SettingsAppearanceFragment's generated injector, or the cast
     * throws.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsAppearanceFragment_GeneratedInjector) component).injectSettingsAppearanceFragment();
    }
}
