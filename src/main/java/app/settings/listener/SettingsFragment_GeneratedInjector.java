/*
 * Declares the one method that injects dependencies into a given SettingsFragment.
 */
package app.settings.listener;

import nu.veldezo.event_core.feature.settings.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
