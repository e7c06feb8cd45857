package nu.veldezo.event_core.feature.settings;

import app.settings.listener.SettingsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SettingsFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SettingsFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_SettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * This casts this fragment to SettingsFragment, so only a SettingsFragment may extend this
     * class.
     */
    @Override
    protected void inject(Object component) {
        ((SettingsFragment_GeneratedInjector) component).injectSettingsFragment((SettingsFragment) this);
    }
}
